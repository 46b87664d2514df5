/*
 * Returns the size of the given value's d member, as Any.
 */
package app.metadata.deserialize

import reflect.protobuf.k1_2

object ArgumentCountFunction : Function1<k1_2, Any?> {
    override fun invoke(it: k1_2): Any? {
        return it.d.size
    }
}
