/*
 * Function object that returns its single argument unchanged, null included.
 */
package app.flow

object IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
