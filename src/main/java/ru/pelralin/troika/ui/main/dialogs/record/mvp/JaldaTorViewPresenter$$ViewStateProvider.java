package ru.pelralin.troika.ui.main.dialogs.record.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** What moxy-compiler makes for JaldaTorViewPresenter: its view state is JaldaTorView$$State. */
public class JaldaTorViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new JaldaTorView$$State(); }
}
