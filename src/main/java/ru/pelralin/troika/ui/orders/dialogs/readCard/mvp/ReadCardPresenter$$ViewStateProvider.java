package ru.pelralin.troika.ui.orders.dialogs.readCard.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReadCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new ReadCardDialogView$$State(); }
}
