package ru.pelralin.troika.ui.selectLegalForm.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectLegalFormViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new SelectLegalFormView$$State(); }
}
