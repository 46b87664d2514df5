/*
 * Asks a map view to move its camera, as a Moxy ViewCommand tagged "moveCameraTo" with
 * SkipStrategy, targeting either SelectDeliveryMethodView or TerminalListView. Which view receives
 * the command depends only on the constructor used, and apply passes location, animate and zoom
 * unchanged to that view's moveCameraTo.
 */
package app.delivery;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class MoveCameraCommand extends ViewCommand {
    public final float zoom;

    // 0 targets SelectDeliveryMethodView, 1 targets TerminalListView
    public final int kind;
    public final LocationData location;
    public final boolean animate;

    /**
     * This three-argument form fixes kind to 0, the delivery method view.
     */
    public MoveCameraCommand(LocationData locationData, boolean animate, float zoom) {
        super("moveCameraTo", SkipStrategy.class);
        this.kind = 0;
        this.location = locationData;
        this.animate = animate;
        this.zoom = zoom;
    }

    @Override
    public final void apply(MvpView view) {
        int kind = this.kind;
        boolean animate = this.animate;
        float zoom = this.zoom;
        LocationData location = this.location;
        // A view whose type does not match the kind throws ClassCastException, so the command must
        // go to the matching view's state.
        switch (kind) {
            case 0:
                SelectDeliveryMethodView selectDeliveryMethodView = (SelectDeliveryMethodView) view;
                selectDeliveryMethodView.moveCameraTo(location, animate, zoom);
                break;
            default:
                TerminalListView terminalListView = (TerminalListView) view;
                terminalListView.moveCameraTo(location, animate, zoom);
                break;
        }
    }

    /**
     * The trailing int is never read; it only makes this overload distinct, and the overload fixes
     * kind to 1 for TerminalListView.
     */
    public MoveCameraCommand(LocationData locationData, boolean animate, float zoom, int i) {
        super("moveCameraTo", SkipStrategy.class);
        this.kind = 1;
        this.location = locationData;
        this.animate = animate;
        this.zoom = zoom;
    }
}
