package ru.pelralin.troika.ui.organizationList.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrganizationListViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState getViewState() { return new OrganizationListView$$State(); }
}
