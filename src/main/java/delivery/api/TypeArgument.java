/*
 * Declares no members of its own; it only extends i.
 */
package delivery.api;

import delivery.api.i;

public interface TypeArgument extends i {}
