package ru.pelralin.troika.ui.activity;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for moxy-compiler's view state provider of ActivityViewPresenter. */
public class ActivityViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new ActivityView$$State();
    }
}
