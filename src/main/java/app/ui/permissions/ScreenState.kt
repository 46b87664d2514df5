/*
 * Snapshot a view renders: visibility, items, click and retry callbacks.
 */
package app.ui.permissions

interface ScreenState {
    val isVisible: Boolean
    val items: List<*>
    val onClick: () -> Unit
    val onRetry: () -> Unit
}
