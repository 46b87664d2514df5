/*
 * Function object comparing two nullable values with Kotlin's structural equality (==).
 */
package app.flow

object AreEqualFunction : (Any?, Any?) -> Boolean {
    override fun invoke(p1: Any?, p2: Any?): Boolean {
        return p1 == p2
    }
}
