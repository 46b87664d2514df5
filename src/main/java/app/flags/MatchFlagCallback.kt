/*
 * Sets the caller-owned BooleanRef to true whenever onMatched receives KnownIds.TARGET; nothing
 * here clears the flag, and onMatched always returns null.
 */
package app.flags

import annotations.KnownIds
import elements.Source
import kotlin.jvm.internal.Ref
import names.TypeId
import types.jvm.BinaryClass

class MatchFlagCallback(val state: Ref.BooleanRef) :
    BinaryClass.Visitor {
    override fun onMatched(state: TypeId?, shortCircuit: Source?) = null.apply {
        if (state == KnownIds.TARGET) {
            this@MatchFlagCallback.state.element = true
        }
    }

    override fun onReset() = Unit
}
