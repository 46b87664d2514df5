package ru.pelralin.troika.ui.orderProcessed.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderProcessedViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new OrderProcessedView$$State(); }
}
