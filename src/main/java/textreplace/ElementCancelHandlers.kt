/*
 * Defines two cancellation callbacks that ignore the Throwable and pass a stored element and a
 * coroutine context to w1_2.s.
 */
package textreplace

import i3.w1_2
import ka.l_2
import ka.n_2
import select.m_2
import kotlin.coroutines.CoroutineContext

class SelectCancelHandler(
    private val element: Any?,
    private val channel: l_2<Any?>,
    private val select: m_2<*>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // The sentinel value carries no element to hand back
        if (element !== n_2.l) {
            // The channel's b and the select's context are what get passed along with the element.
            w1_2.s(channel.b, element, select.context)
        }
    }
}

class ElementCancelHandler(
    private val onElementDropped: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // The element is passed on with the given callback and context.
        w1_2.s(onElementDropped, element, context)
    }
}
