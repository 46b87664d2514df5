package app.notifications2

/**
 * Object that swallows a boolean callback.
 */
object BooleanIgnorer : (Boolean) -> Unit {
    /**
     * The value is discarded; every call does nothing.
     */
    override fun invoke(p: Boolean) {
    }
}
