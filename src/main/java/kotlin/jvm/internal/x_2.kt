package kotlin.jvm.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Fold step that finds the first [ThreadContextElement] of a context. */
object x_2 : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    /**
     * Once acc is non-null it is kept, so the first match wins; the result is null if there is
     * none.
     */
    override fun invoke(acc: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        acc ?: (element as? ThreadContextElement<*>)
}
