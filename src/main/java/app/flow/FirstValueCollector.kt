@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

// Stores the first value accepted by the predicate and aborts the flow.

class FirstValueCollector(
    val function: suspend (Any?) -> Any?, val result: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The predicate result is cast to Boolean, so a predicate returning anything else throws
        // ClassCastException.
        if (function(value) as Boolean) {
            result.element = value
            // Passing this as owner lets the caller recognise its own abort.
            throw AbortFlowException(this)
        }
    }
}
