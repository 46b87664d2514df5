/*
 * Keeps one CardAvailableService in a final field and logs a debug line with the runtime class
 * name and the ticket on construction.
 */
package app.nfc.read;

import app.card.ViewUtils;
import logging.AppLogger;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;

public final class JaldaTorState {
    public final CardAvailableService ticket;

    public JaldaTorState(CardAvailableService ticket) {
        this.ticket = ticket;
        AppLogger.logDebug("JaldaTorState." + ViewUtils.className(this) + ".setTicketForRecord:" + ticket);
    }
}
