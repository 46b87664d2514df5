/*
 * Memberless interface joining Source of T with Sink of R.
 */
package app.contracts;

public interface Transformer<T, R> extends Source<T>, Sink<R> {}
