package ru.pelralin.troika.ui.tariffs.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TariffsViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new TariffsView$$State(); }
}
