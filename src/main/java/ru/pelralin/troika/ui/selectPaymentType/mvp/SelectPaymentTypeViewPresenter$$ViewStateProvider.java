package ru.pelralin.troika.ui.selectPaymentType.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectPaymentTypeViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new SelectPaymentTypeView$$State(); }
}
