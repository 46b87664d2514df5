package app.toolbar

import app.ui.fragment.BackAction

/**
 * What a screen asks of the host's toolbar when it comes to the front (posted on EventBus): the
 * title, the left button, a transparent background, and whether the notifications button shows.
 */
data class ToolbarConfig(
    val titleText: String,
    val backAction: BackAction,
    val isTransparent: Boolean,
    val isNotification: Boolean,
)
