package ru.pelralin.troika.ui.onboarding.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Hand-written view state of OnBoardingView (what moxy-compiler generates). */
public class OnBoardingView$$State extends MvpViewState<OnBoardingView> implements OnBoardingView {

    @Override
    public void setNextPage(int page) {
        SetNextPageCommand command = new SetNextPageCommand(page);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnBoardingView view : views) view.setNextPage(page);
        viewCommands.afterApply(command);
    }

    /** The page shown stays the one a view recreated gets. */
    public static class SetNextPageCommand extends ViewCommand<OnBoardingView> {
        public final int page;

        SetNextPageCommand(int page) {
            super("setNextPage", AddToEndSingleStrategy.class);
            this.page = page;
        }

        @Override
        public void apply(OnBoardingView view) {
            view.setNextPage(page);
        }
    }
}
