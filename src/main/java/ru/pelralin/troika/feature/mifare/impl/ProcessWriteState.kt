package ru.pelralin.troika.feature.mifare.impl

/**
 * Success and Failure stop the retry loop; CanTryRewrite continues it.
 */
internal sealed class ProcessWriteState {
    class Failure(val error: Throwable) : ProcessWriteState()
    class Success : ProcessWriteState()
    class CanTryRewrite : ProcessWriteState()
}
