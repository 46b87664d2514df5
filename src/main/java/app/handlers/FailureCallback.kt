/*
 * A callback that ignores its throwable argument and passes the pending state's result to the
 * owner; any kind other than 0 first stores that result through ResultOwner.updater.
 */
package app.handlers

import kotlin.jvm.internal.Lambda

class FailureCallback(val owner: ResultOwner, val state: PendingState, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    
    override fun invoke(e: Any?) {
        val t = e as Throwable?
        when (kind) {
            0 -> owner.accept(state.result)
            else -> {
                // The store comes before accept, so the owner's updated field already holds the
                // result when accept runs.
                ResultOwner.updater.set(owner, state.result)
                owner.accept(state.result)
            }
        }
    }
}
