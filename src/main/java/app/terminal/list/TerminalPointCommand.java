/*
 * Sends pickup point data to the terminal list view, either as the point whose info is shown (kind
 * 0) or as the currently selected point to update (kind 1).
 */
package app.terminal.list;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class TerminalPointCommand extends ViewCommand<TerminalListView> {
    public final int kind;
    public final PickupPointData point;

    public TerminalPointCommand(PickupPointData point, int kind) {
        // The tag and the method apply calls name the same view method only for kinds 0 and 1, so
        // pass only those two values.
        super(kind == 1 ? "updateCurrentSelectedTerminalPoint" : "setTerminalPointInfo", SkipStrategy.class);
        this.point = point;
        this.kind = kind;
    }

    @Override
    public void apply(TerminalListView view) {
        PickupPointData point = this.point;
        int kind = this.kind;
        switch (kind) {
            case 0:
                view.setTerminalPointInfo(point);
                break;
            default:
                view.updateCurrentSelectedTerminalPoint(point);
                break;
        }
    }
}
