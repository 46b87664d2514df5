package ru.pelralin.troika.ui.payment.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for what moxy-compiler generates for the @InjectViewState PaymentViewPresenter. */
public class PaymentViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new PaymentView$$State();
    }
}
