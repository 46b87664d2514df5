package kotlin.jvm.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Fold step that updates each [ThreadContextElement] and records it with its old value. */
object y_2 : (e0_2, CoroutineContext.Element) -> e0_2 {
    override fun invoke(ctx: e0_2, element: CoroutineContext.Element): e0_2 {
        if (element is ThreadContextElement<*>) {
            // The value returned is the thread's previous state, saved for restoring later.
            val oldValue = element.updateThreadContext(ctx.a)
            // Post-increment fills b and c in fold order, so restoring can walk them backwards.
            val i = ctx.d++
            ctx.b[i] = oldValue
            ctx.c[i] = element as ThreadContextElement<Any?>
        }
        return ctx
    }
}
