/*
 * Generic marker interface with no members; R is not used inside it.
 */
package app.annotation

interface Holder<R>
