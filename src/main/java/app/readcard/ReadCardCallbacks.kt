/*
 * Callbacks for two events: dismissal and a completed card read.
 */
package app.readcard

interface ReadCardCallbacks {
    fun onDismiss()
    fun onCardRead()
}
