package ru.pelralin.troika.ui.terminalsInstructions;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for what moxy-compiler generates: TerminalsInstructionsViewPresenter's view state. */
public class TerminalsInstructionsViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new TerminalsInstructionsView$$State();
    }
}
