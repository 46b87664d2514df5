/*
 * Shows one of two terminal list dialogs about a card service, chosen by kind. Kind 1 opens
 * showDialogJaldaTorOnTransport and kind 0 opens showDialogNotAvailableJaldaTorOnTransport.
 */
package app.terminal.list;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class JaldaTorDialogCommand extends ViewCommand<TerminalListView> {
    public final CardAvailableService service;
    public final int kind;

    public JaldaTorDialogCommand(CardAvailableService service, int kind) {
        // The test here is the inverse of the one in apply: any kind other than 1 gets the
        // NotAvailable tag, while apply sends only 0 to that method. Pass only 0 or 1 to keep the
        // tag and the call matched.
        super(kind != 1 ? "showDialogNotAvailableJaldaTorOnTransport" : "showDialogJaldaTorOnTransport", SkipStrategy.class);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void apply(TerminalListView view) {
        CardAvailableService service = this.service;
        int kind = this.kind;
        switch (kind) {
            case 0:
                view.showDialogNotAvailableJaldaTorOnTransport(service);
                break;
            default:
                view.showDialogJaldaTorOnTransport(service);
                break;
        }
    }
}
