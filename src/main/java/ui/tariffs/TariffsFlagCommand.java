/*
 * Moxy view command that replays one boolean on a TariffsView under SkipStrategy. The type code
 * chooses both the command tag given to the superclass and the view method that dispatch calls, so
 * the two mappings must stay aligned.
 */
package ui.tariffs;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;

public final class TariffsFlagCommand extends ViewCommand {

    public final int type;

    public final boolean flag;

    public TariffsFlagCommand(boolean flag, int type) {
        // Type 0 is tagged showIncludedTitle, 1 showLoading, 2 showRegions and 3
        // updateEnableBottomMenu, matching the cases in dispatch.
        super(type != 1 ? type != 2 ? type != 3 ? "showIncludedTitle" : "updateEnableBottomMenu" : "showRegions" : "showLoading", SkipStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    public final void dispatch(TariffsView view) {
        boolean flag = this.flag;
        switch (this.type) {
            case 0:
                view.showIncludedTitle(flag);
                return;
            case 1:
                view.showLoading(flag);
                return;
            case 2:
                view.showRegions(flag);
                return;
            default:
                view.updateEnableBottomMenu(flag);
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        dispatch((TariffsView) mvpView);
    }
}
