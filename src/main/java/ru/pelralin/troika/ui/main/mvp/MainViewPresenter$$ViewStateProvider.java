package ru.pelralin.troika.ui.main.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** What moxy-compiler makes for MainViewPresenter: its view state is MainView$$State. */
public class MainViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new MainView$$State(); }
}
