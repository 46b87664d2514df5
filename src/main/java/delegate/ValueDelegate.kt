/*
 * Narrows PropertyDelegate so that the value type V is invariant instead of covariant.
 */
package delegate

interface ValueDelegate<in T: Any?, V: Any?> : PropertyDelegate<T, V>
