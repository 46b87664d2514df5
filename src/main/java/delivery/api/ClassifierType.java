/*
 * Declares no members of its own; it only extends o_2.
 */
package delivery.api;

import delivery.api.o_2;

public interface ClassifierType extends o_2 {}
