package ru.pelralin.troika.ui.organizationList;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter;

/** Hand-written stand-in for moxy-compiler's binder of OrganizationListFragment's presenter. */
public class OrganizationListFragment$$PresentersBinder extends PresenterBinder<OrganizationListFragment> {
    @Override
    public List<PresenterField<? super OrganizationListFragment>> getPresenterFields() {
        List<PresenterField<? super OrganizationListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<OrganizationListFragment>("presenter", null, OrganizationListViewPresenter.class) {
            @Override public void bind(OrganizationListFragment target, MvpPresenter presenter) {
                target.presenter = (OrganizationListViewPresenter) presenter;
            }
            @Override public MvpPresenter<?> providePresenter(OrganizationListFragment target) {
                return new OrganizationListViewPresenter(
                        ((ExtendedRouterProvider) target.requireActivity()).getRouter(), target.getArguments());
            }
        });
        return presenters;
    }
}
