package app.ui.permissions

import kotlin.jvm.internal.Lambda

// id only tells the shared instances apart; invoke ignores it
class ReturnUnitFunction(@Suppress("UNUSED_PARAMETER") id: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Does nothing, so either shared instance works as a no-op callback.
     */
    override fun invoke() = Unit

    companion object {

        @JvmField
        val DEFAULT_INSTANCE = ReturnUnitFunction(0)

        @JvmField
        val ALTERNATE_INSTANCE = ReturnUnitFunction(1)
    }
}
