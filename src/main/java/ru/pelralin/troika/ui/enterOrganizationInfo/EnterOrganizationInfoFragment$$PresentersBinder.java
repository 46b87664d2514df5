package ru.pelralin.troika.ui.enterOrganizationInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;

/** Hand-written stand-in for moxy-compiler's binder of EnterOrganizationInfoFragment's presenter. */
public class EnterOrganizationInfoFragment$$PresentersBinder extends PresenterBinder<EnterOrganizationInfoFragment> {
    @Override
    public List<PresenterField<? super EnterOrganizationInfoFragment>> getPresenterFields() {
        List<PresenterField<? super EnterOrganizationInfoFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<EnterOrganizationInfoFragment>("presenter", null, EnterOrganizationInfoViewPresenter.class) {
            @Override public void bind(EnterOrganizationInfoFragment target, MvpPresenter presenter) {
                target.presenter = (EnterOrganizationInfoViewPresenter) presenter;
            }
            @Override public MvpPresenter<?> providePresenter(EnterOrganizationInfoFragment target) {
                return new EnterOrganizationInfoViewPresenter(
                        ((ExtendedRouterProvider) target.requireActivity()).getRouter(), target.getArguments());
            }
        });
        return presenters;
    }
}
