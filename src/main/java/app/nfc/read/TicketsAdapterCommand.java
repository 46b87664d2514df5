/*
 * Pushes a raw list of items to either the purchased or the recorded tickets adapter on MainView,
 * selected by mode.
 */
package app.nfc.read;

import java.util.List;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class TicketsAdapterCommand extends ViewCommand<MainView> {
    public final int mode;
    public final List items;

    public TicketsAdapterCommand(List list, int i) {
        super(getCommandName(i), SkipStrategy.class);
        this.mode = i;
        this.items = list;
    }

    private static String getCommandName(int i) {
        return i != 1 ? "updatePurchasedTicketsAdapterItems" : "updateRecordedTicketsAdapter";
    }

    @Override
    public final void apply(MainView mainView) {
        int i = this.mode;
        List list = this.items;
        // Mode 0 updates purchased items and any nonzero mode updates recorded ones. The tag from
        // getCommandName matches for modes 0 and 1.
        if (i != 0) {
            mainView.updateRecordedTicketsAdapter(list);
        } else {
            mainView.updatePurchasedTicketsAdapterItems(list);
        }
    }
}
