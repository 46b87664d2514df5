/*
 * Accepts a string and does nothing with it.
 */
package app.card

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
