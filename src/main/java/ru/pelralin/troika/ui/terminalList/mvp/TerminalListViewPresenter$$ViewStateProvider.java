package ru.pelralin.troika.ui.terminalList.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for what moxy-compiler generates: TerminalListViewPresenter's view state. */
public class TerminalListViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new TerminalListView$$State();
    }
}
