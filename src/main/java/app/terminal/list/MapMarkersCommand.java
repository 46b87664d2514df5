/*
 * Hands a raw list to the terminal list view, either as terminal point map markers (kind 0) or as
 * the selected purchased ticket adapter items (kind 1).
 */
package app.terminal.list;

import java.util.List;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class MapMarkersCommand extends ViewCommand<TerminalListView> {
    /**
     * An untyped list, passed through unchanged; the view method that receives it decides what its
     * elements must be.
     */
    public final List markers;
    public final int kind;

    public MapMarkersCommand(List markers, int kind) {
        // Only kinds 0 and 1 give a tag that names the method apply actually calls.
        super(kind == 1 ? "updateSelectedPurchasedTicketAdapterItems" : "setTerminalPointsMapMarkers", SkipStrategy.class);
        this.markers = markers;
        this.kind = kind;
    }

    @Override
    public void apply(TerminalListView view) {
        List markers = this.markers;
        int kind = this.kind;
        switch (kind) {
            case 0:
                view.setTerminalPointsMapMarkers(markers);
                break;
            default:
                view.updateSelectedPurchasedTicketAdapterItems(markers);
                break;
        }
    }
}
