/*
 * Moxy view command carrying one visibility flag: state 1 is tagged and applied as showLoading,
 * state 0 as showEmptyList. Under SkipStrategy it reaches only the view attached when it is issued
 * and is not replayed to views attached later.
 */
package app.notifications2;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.notifications.mvp.NotificationsView;

public final class ShowNotificationsStateCommand extends ViewCommand<NotificationsView> {

    public final boolean visible;
    public final int state;

    public ShowNotificationsStateCommand(boolean z10, int i10) {
        super(i10 == 1 ? "showLoading" : "showEmptyList", SkipStrategy.class);
        this.state = i10;
        this.visible = z10;
    }

    @Override
    public final void apply(NotificationsView notificationsView) {
        switch (this.state) {
            case 0 -> notificationsView.showEmptyList(this.visible);
            default -> notificationsView.showLoading(this.visible);
        }
    }
}
