/*
 * Function object that accepts a Boolean result and discards it.
 */
package app.activity

object BooleanResultIgnorer : (Boolean) -> Unit {

    override fun invoke(ignored: Boolean) {
        // no-op
    }
}
