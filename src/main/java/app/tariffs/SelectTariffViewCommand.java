/*
 * Moxy view command that replays either showLoading or showRegions, with one boolean, on a
 * SelectTariffView.
 */
package app.tariffs;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffView;

public final class SelectTariffViewCommand extends ViewCommand {
    public final boolean flag;
    public final int mode;

    // Mode 1 is the "showRegions" command; any other mode is registered as "showLoading".
    public SelectTariffViewCommand(boolean flag, int mode) {
        // The tag names the view method. SkipStrategy applies the command to an attached view
        // without keeping it for later replay.
        super(mode != 1 ? "showLoading" : "showRegions", SkipStrategy.class);
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void apply(MvpView view) {
        SelectTariffView selectTariffView = (SelectTariffView) view;
        // Only mode 0 shows loading; every other mode, 1 included, calls showRegions.
        switch (mode) {
            case 0:
                selectTariffView.showLoading(flag);
                break;
            default:
                selectTariffView.showRegions(flag);
                break;
        }
    }
}
