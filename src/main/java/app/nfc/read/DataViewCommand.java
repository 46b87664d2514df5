/*
 * Packs one of four view calls into a single Moxy command. Each constructor fixes mode, the
 * command tag and the payload pair. apply later switches on mode to cast the view and call the
 * matching method: mode 0 goes to MainView, 1 to NotificationsView, 2 to SelectTariffView and 3 to
 * TariffsView. Every command uses SkipStrategy, so it reaches only views that are attached when it
 * is issued.
 */
package app.nfc.read;

import java.io.Serializable;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.card.callback.CardAvailableCallback;
import sydario.TicketState;
import ui.snackbar.SnackBarAction;
import app.ticket.TicketDialogData;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsView;
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffView;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;

public final class DataViewCommand extends ViewCommand {
    /**
     * Set only by the constructors, to a value from 0 to 3; in apply, any value other than 0, 1 or
     * 2 takes the TariffsView branch.
     */
    public final int mode;
    public final Serializable data;
    /**
     * Holds a CardAvailableCallback, a SnackBarAction or a TicketState, depending on mode.
     */
    public final Object listener;

    public DataViewCommand(String str, SnackBarAction snackBarAction) {
        super("showSnackBar", SkipStrategy.class);
        this.mode = 1;
        this.data = str;
        this.listener = snackBarAction;
    }

    public DataViewCommand(TicketDialogData ticketDialogData, CardAvailableCallback cardAvailableCallback) {
        super("showJaldaTorDialog", SkipStrategy.class);
        this.mode = 0;
        this.data = ticketDialogData;
        this.listener = cardAvailableCallback;
    }

    public DataViewCommand(CardTariffData cardTariffData, TicketState ticketState) {
        super("showTariffDetails", SkipStrategy.class);
        this.mode = 2;
        this.data = cardTariffData;
        this.listener = ticketState;
    }

    public DataViewCommand(CardTariffData cardTariffData, TicketState ticketState, int i) {
        super("showTariffDetails", SkipStrategy.class);
        this.mode = 3;
        this.data = cardTariffData;
        this.listener = ticketState;
    }

    /**
     * The view passed in must implement the interface for this mode, or the cast throws
     * ClassCastException; for example, a mode 2 command needs a SelectTariffView.
     */
    @Override
    public final void apply(MvpView mvpView) {
        int i = this.mode;
        Object obj = this.listener;
        Serializable serializable = this.data;
        if (i == 0) {
            ((MainView) mvpView).showJaldaTorDialog((TicketDialogData) serializable, (CardAvailableCallback) obj);
            return;
        }
        if (i == 1) {
            ((NotificationsView) mvpView).showSnackBar((String) serializable, (SnackBarAction) obj);
        } else if (i != 2) {
            ((TariffsView) mvpView).showTariffDetails((CardTariffData) serializable, (TicketState) obj);
        } else {
            ((SelectTariffView) mvpView).showTariffDetails((CardTariffData) serializable, (TicketState) obj);
        }
    }
}
