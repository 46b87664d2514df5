package kotlin.jvm.internal

import kotlin.jvm.internal.v_2

/**
 * Callable reference whose `r()` yields the simple name of the bound
 * receiver's class (`javaClass.simpleName`) rather than its qualified name.
 */
class i(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : v_2(receiver, owner, name, signature, flags) {

    /** @return the simple name of the bound receiver's class (i.e. its runtime type). */
    override fun r(): String = receiver!!.javaClass.simpleName
}
