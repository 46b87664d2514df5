/*
 * A contract for consumers with a plain accept and a suspending awaitResult.
 */
package app.handlers

interface SuspendingConsumer {
    fun accept(value: Any?)
    suspend fun awaitResult(value: Any?)
}
