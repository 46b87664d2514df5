package ru.pelralin.troika.ui.enterOrganizationInfo.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EnterOrganizationInfoViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new EnterOrganizationInfoView$$State(); }
}
