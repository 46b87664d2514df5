/*
 * Carries a CardAvailableService to a JaldaTorView as a Moxy command. The constructor picks the
 * command tag from type, and apply casts the view and calls initUI, returnTicket or
 * selectTerminalForRecord with the stored service.
 */
package app.jaldator;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;

public final class JaldaTorServiceCommand extends ViewCommand {
    public final CardAvailableService service;
    public final int type;

    public JaldaTorServiceCommand(CardAvailableService cardAvailableService, int type) {
        // Tag and view method agree for type 0 (initUI), 1 (returnTicket) and 2
        // (selectTerminalForRecord).
        super(type == 1 ? "returnTicket" : type == 2 ? "selectTerminalForRecord" : "initUI", SkipStrategy.class);
        this.type = type;
        this.service = cardAvailableService;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        CardAvailableService cardAvailableService = this.service;
        // apply tests 0 and 1; every other type calls selectTerminalForRecord.
        switch (this.type) {
            case 0:
                ((JaldaTorView) mvpView).initUI(cardAvailableService);
                return;
            case 1:
                ((JaldaTorView) mvpView).returnTicket(cardAvailableService);
                return;
            default:
                ((JaldaTorView) mvpView).selectTerminalForRecord(cardAvailableService);
                return;
        }
    }
}
