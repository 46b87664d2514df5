/*
 * Interface that accepts a k1_2 handle, returns a c0_2 and holds a mutable index.
 */
package kotlin.jvm.internal

import coroutines.k1_2
import coroutines.x1_2

@x1_2
interface d0_2 {
    fun c(handle: k1_2)

    fun d(): c0_2

    var index: Int
}
