/*
 * Sends a terminal display mode to the terminal list view through one of two view methods, chosen
 * by commandMode.
 */
package app.terminal.list;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

import terminallist.TerminalDisplayMode;

public final class DisplayModeCommand extends ViewCommand<TerminalListView> {
    public final terminallist.TerminalDisplayMode mode;
    public final int commandMode;

    public DisplayModeCommand(TerminalDisplayMode mode, int commandMode) {
        // Pass only 0 or 1. With 1, both the tag and the call are showCurrentDisplayMode; with 0,
        // both are selectRatioGroupDisplayMode.
        super(commandMode == 1 ? "showCurrentDisplayMode" : "selectRatioGroupDisplayMode", SkipStrategy.class);
        this.mode = mode;
        this.commandMode = commandMode;
    }

    @Override
    public void apply(TerminalListView view) {
        terminallist.TerminalDisplayMode mode = this.mode;
        int commandMode = this.commandMode;
        switch (commandMode) {
            case 0:
                view.selectRatioGroupDisplayMode(mode);
                break;
            default:
                view.showCurrentDisplayMode(mode);
                break;
        }
    }
}
