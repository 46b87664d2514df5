package ru.pelralin.troika.ui.splash.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Hand-written view state of SplashView (what moxy-compiler generates). */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void showLoading(boolean isVisible) {
        ShowLoadingCommand command = new ShowLoadingCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SplashView view : views) view.showLoading(isVisible);
        viewCommands.afterApply(command);
    }

    public static class ShowLoadingCommand extends ViewCommand<SplashView> {
        public final boolean isVisible;

        ShowLoadingCommand(boolean isVisible) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(SplashView view) {
            view.showLoading(isVisible);
        }
    }
}
