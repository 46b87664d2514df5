package kotlin.jvm.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Operations on the current thread context: updating it from a coroutine
 * context and restoring a previously saved state.
 */
object z_2 {

    /**
     * Sentinel for a context with no thread elements; a() recognises it by identity alone.
     */
    @JvmField
    val a: i1.z_2 = i1.z_2("NO_THREAD_ELEMENTS", 4, 0)

    /** Restore context */
    @JvmStatic
    fun a(context: CoroutineContext, oldContext: Any?) {
        if (oldContext === a) return
        // Elements are restored in the reverse order of their update
        if (oldContext is e0_2) {
            for (i in oldContext.c.indices.reversed()) {
                // The !! assumes y_2 filled every slot of c during c().
                oldContext.c[i]!!.restoreThreadContext(context, oldContext.b[i])
            }
        } else {
            (context.fold(null, x_2) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldContext)
        }
    }

    /** Counts the thread context elements of [context]; a single element is returned itself. */
    @JvmStatic
    fun b(context: CoroutineContext): Any =
        context.fold(0, w_2)!!

    /** Updates the thread context from [context] and returns the state to pass to [a]. */
    @JvmStatic
    fun c(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState must be an earlier b(context) result for this same context.
        val state = oldState ?: b(context)
        // Two or more give an e0_2 of saved states; a single element returns its old value, which
        // a() restores through x_2.
        return when (state) {
            0 -> a
            is Int -> context.fold(e0_2(context, state), y_2)
            else -> (state as ThreadContextElement<*>).updateThreadContext(context)
        }
    }
}
