package ru.pelralin.troika.ui.activity;

import app.activity.ActivityStatusCommand;
import app.ui.permissions.ScreenState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Hand-written view state of ActivityView (what moxy-compiler generates): each call becomes a
 * command (the tree's ActivityStatusCommand for the badge and the bottom menu) applied to the
 * attached views.
 */
public class ActivityView$$State extends MvpViewState<ActivityView> implements ActivityView {

    @Override
    public void setNotificationStatus(boolean visible) {
        apply(new ActivityStatusCommand(visible, 0));
    }

    @Override
    public void showBottomMenu(boolean visible) {
        apply(new ActivityStatusCommand(visible, 1));
    }

    @Override
    public void requestPermissions(ScreenState state) {
        apply(new RequestPermissionsCommand(state));
    }

    @SuppressWarnings("unchecked")
    private void apply(ViewCommand command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ActivityView view : views) command.apply(view);
        viewCommands.afterApply(command);
    }

    public static class RequestPermissionsCommand extends ViewCommand<ActivityView> {
        public final ScreenState state;

        RequestPermissionsCommand(ScreenState state) {
            super("requestPermissions", SkipStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ActivityView view) {
            view.requestPermissions(state);
        }
    }
}
