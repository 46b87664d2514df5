package ru.pelralin.troika.ui.splash;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter;

/** Hand-written stand-in for what moxy-compiler generates for SplashFragment's presenter field. */
public class SplashFragment$$PresentersBinder extends PresenterBinder<SplashFragment> {
    @Override
    public List<PresenterField<? super SplashFragment>> getPresenterFields() {
        List<PresenterField<? super SplashFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<SplashFragment>("presenter", null, SplashViewPresenter.class) {
            @Override
            public void bind(SplashFragment target, MvpPresenter presenter) {
                target.presenter = (SplashViewPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(SplashFragment delegated) {
                return new SplashViewPresenter(((ExtendedRouterProvider) delegated.requireActivity()).getRouter());
            }
        });
        return presenters;
    }
}
