package app.ticket

import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * What the record (JaldaTor) dialog is opened with: the purchased ticket to write onto the card,
 * and whether the dialog was opened by the app itself (an automatic record right after a read)
 * rather than by the user's tap.
 */
data class TicketDialogData(
    val service: CardAvailableService,
    val isAutoRecord: Boolean,
) : Serializable
