/*
 * Passes one string to the terminal list view, as the map image for commandMode 0 or as the region
 * for commandMode 1.
 */
package app.terminal.list;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class MapImageCommand extends ViewCommand<TerminalListView> {

    public final String value;
    public final int commandMode;

    public MapImageCommand(String str, int commandMode) {
        // The tag and the method apply calls name the same view method only for 0 and 1, so keep
        // commandMode to those two values.
        super(commandMode == 1 ? "setRegion" : "setMapImage", SkipStrategy.class);
        this.value = str;
        this.commandMode = commandMode;
    }

    @Override
    public void apply(TerminalListView view) {
        String value = this.value;
        int commandMode = this.commandMode;
        switch (commandMode) {
            case 0:
                ((TerminalListView) view).setMapImage(value);
                break;
            default:
                ((TerminalListView) view).setRegion(value);
                break;
        }
    }
}
