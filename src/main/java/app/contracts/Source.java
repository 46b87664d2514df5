/*
 * Empty generic interface over T that declares no methods at all.
 */
package app.contracts;

public interface Source<T> {}
