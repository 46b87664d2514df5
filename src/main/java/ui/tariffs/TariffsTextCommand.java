/*
 * Moxy view command that replays a text value on a TariffsView under SkipStrategy. Type 1 sets the
 * title and type 0 sets the region.
 */
package ui.tariffs;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;

public final class TariffsTextCommand extends ViewCommand {

    public final int type;

    public final String text;

    public TariffsTextCommand(String text, int type) {
        // Type 1 gets the setTitle tag and type 0 gets setRegion, matching the branches in apply.
        super(type != 1 ? "setRegion" : "setTitle", SkipStrategy.class);
        this.type = type;
        this.text = text;
    }

    @Override
    public final void apply(MvpView mvpView) {
        TariffsView view = (TariffsView) mvpView;
        String string = this.text;
        switch (this.type) {
            case 0:
                view.setRegion(string);
                break;
            default:
                view.setTitle(string);
                break;
        }
    }
}
