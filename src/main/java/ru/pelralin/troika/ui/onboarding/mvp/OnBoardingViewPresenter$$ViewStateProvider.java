package ru.pelralin.troika.ui.onboarding.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for moxy-compiler's view state provider of OnBoardingViewPresenter. */
public class OnBoardingViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new OnBoardingView$$State();
    }
}
