/*
 * Sends a styled status line to one of two MainView setters, with statusType choosing both the
 * command tag and the method called.
 */
package app.nfc.read;

import android.text.SpannableString;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class TicketStatusCommand extends ViewCommand<MainView> {
    public final int statusType;
    public final SpannableString status;

    public TicketStatusCommand(SpannableString spannableString, int i) {
        super(getCommandName(i), SkipStrategy.class);
        this.statusType = i;
        this.status = spannableString;
    }

    private static String getCommandName(int i) {
        // Type 1 is tagged setStatusRecordedTickets and any other value setStatusPurchasedTickets.
        // For 0 and 1 this matches apply, which sends 0 to the purchased setter and every nonzero
        // value to the recorded one.
        return i != 1 ? "setStatusPurchasedTickets" : "setStatusRecordedTickets";
    }

    @Override
    public final void apply(MainView mainView) {
        int i = this.statusType;
        SpannableString spannableString = this.status;
        if (i != 0) {
            mainView.setStatusRecordedTickets(spannableString);
        } else {
            mainView.setStatusPurchasedTickets(spannableString);
        }
    }
}
