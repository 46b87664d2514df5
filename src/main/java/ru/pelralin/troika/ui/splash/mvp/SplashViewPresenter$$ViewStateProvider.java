package ru.pelralin.troika.ui.splash.mvp;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for moxy-compiler's view state provider of SplashViewPresenter. */
public class SplashViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new SplashView$$State();
    }
}
