package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ListSelectorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new ListSelectorView$$State(); }
}
