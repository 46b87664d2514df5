/*
 * A one-argument callback that only casts its argument to Boolean, so any other type throws
 * ClassCastException. The three shared instances differ only by index, which invoke never reads.
 */
package app.nfc.read

class BooleanIgnoreLambda(val index: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as Boolean
    }

    companion object {
        @JvmField
        val FIRST_INSTANCE: BooleanIgnoreLambda

        @JvmField
        val SECOND_INSTANCE: BooleanIgnoreLambda

        @JvmField
        val THIRD_INSTANCE: BooleanIgnoreLambda

        init {
            FIRST_INSTANCE = BooleanIgnoreLambda(0)
            SECOND_INSTANCE = BooleanIgnoreLambda(1)
            THIRD_INSTANCE = BooleanIgnoreLambda(2)
        }
    }
}
