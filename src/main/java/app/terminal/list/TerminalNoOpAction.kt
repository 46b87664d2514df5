/*
 * Action that does nothing when invoked, usable wherever a Function0 is expected.
 */
package app.terminal.list

/**
 * No-op action
 */
internal object TerminalNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
