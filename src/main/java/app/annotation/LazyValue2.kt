/*
 * Exposes a value together with a check of whether it is initialized.
 */
package app.annotation

interface LazyValue2<T> {
    fun isInitialized(): Boolean

    val value: T
}
