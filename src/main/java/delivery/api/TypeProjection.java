/*
 * Declares no members of its own; it only extends TypeArgument.
 */
package delivery.api;

public interface TypeProjection extends TypeArgument {}
