package ru.pelralin.troika.navigation;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** What Moxy's annotation processor would make for the test presenter. */
public class ProbePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new ProbeView$$State();
    }
}
