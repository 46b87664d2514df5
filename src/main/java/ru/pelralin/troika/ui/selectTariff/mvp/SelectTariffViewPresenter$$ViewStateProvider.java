package ru.pelralin.troika.ui.selectTariff.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectTariffViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new SelectTariffView$$State(); }
}
