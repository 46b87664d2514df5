package ru.pelralin.troika.ui.orders.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrdersViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new OrdersView$$State(); }
}
