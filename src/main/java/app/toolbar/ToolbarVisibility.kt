package app.toolbar

/** Shows or hides the host's toolbar (posted on EventBus by a screen that takes the whole window). */
data class ToolbarVisibility(val show: Boolean)
