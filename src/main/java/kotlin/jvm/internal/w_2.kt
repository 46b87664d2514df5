package kotlin.jvm.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step that counts the [ThreadContextElement]s of a context. When the
 * context holds exactly one, the result is that element itself.
 */
object w_2 : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Folded from 0: none gives 0, one gives the element, and two give 2, with the element
     * counting as 1.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) ((acc as? Int) ?: 1).let { n ->
            when (n) {
                0 -> element
                else -> n + 1
            }
        } else acc
}
