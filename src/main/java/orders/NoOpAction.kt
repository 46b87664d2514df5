/*
 * A callback that does nothing; kind is not stored, so both shared instances behave identically.
 */
package orders

class NoOpAction(
    kind: Int,
) : () -> Unit {

    override fun invoke() = Unit

    companion object {
        @JvmField
        val DEFAULT_ACTION = NoOpAction(kind = 0)

        @JvmField
        val TIME_ACTION = NoOpAction(kind = 1)
    }
}
