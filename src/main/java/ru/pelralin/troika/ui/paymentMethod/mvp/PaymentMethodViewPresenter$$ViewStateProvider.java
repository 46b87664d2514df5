package ru.pelralin.troika.ui.paymentMethod.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMethodViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new PaymentMethodView$$State(); }
}
