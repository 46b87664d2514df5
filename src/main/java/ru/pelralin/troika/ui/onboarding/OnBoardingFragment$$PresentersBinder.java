package ru.pelralin.troika.ui.onboarding;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingViewPresenter;

/** Hand-written stand-in for what moxy-compiler generates for OnBoardingFragment's presenter field. */
public class OnBoardingFragment$$PresentersBinder extends PresenterBinder<OnBoardingFragment> {
    @Override
    public List<PresenterField<? super OnBoardingFragment>> getPresenterFields() {
        List<PresenterField<? super OnBoardingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<OnBoardingFragment>("presenter", null, OnBoardingViewPresenter.class) {
            @Override
            public void bind(OnBoardingFragment target, MvpPresenter presenter) {
                target.presenter = (OnBoardingViewPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(OnBoardingFragment delegated) {
                return new OnBoardingViewPresenter(((ExtendedRouterProvider) delegated.requireActivity()).getRouter());
            }
        });
        return presenters;
    }
}
