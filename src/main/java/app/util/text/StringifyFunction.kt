package app.util.text

import types.d0_2

/** Formats a [d0_2] as its string representation. */
object StringifyFunction : (d0_2) -> String {
    /**
     * The result depends entirely on the runtime object's toString implementation.
     */
    override fun invoke(type: d0_2): String = type.toString()
}
