/*
 * Cancels the wrapped call when invoked. Every kind value leads to the same cancel, and the
 * argument is ignored.
 */
package retrofit2

import v7.CardTypeClickHandler

class z_2(private val call: Call<*>, private val kind: Int) : CardTypeClickHandler {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                call.cancel()
            }
            1 -> {
                call.cancel()
            }
            else -> {
                call.cancel()
            }
        }
    }
}
