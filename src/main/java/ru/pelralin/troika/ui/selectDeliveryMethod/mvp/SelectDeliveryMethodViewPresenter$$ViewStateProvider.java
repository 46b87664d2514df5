package ru.pelralin.troika.ui.selectDeliveryMethod.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectDeliveryMethodViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new SelectDeliveryMethodView$$State(); }
}
