package app.dialog

import java.io.Serializable

/**
 * A plain information dialog: a title, a message and one button that closes it.
 */
data class DefaultDialogData(
    val title: String,
    val message: String,
    val positiveText: String,
) : Serializable
