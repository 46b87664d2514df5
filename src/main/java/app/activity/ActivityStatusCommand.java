/*
 * A Moxy view command that carries one boolean to an ActivityView: id 0 sets the notification
 * status and any other id shows or hides the bottom menu.
 */
package app.activity;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.activity.ActivityView;

public final class ActivityStatusCommand extends ViewCommand {
    public final int commandId;
    public final boolean visible;

    @Override
    public final void apply(MvpView view) {
        switch (this.commandId) {
            case 0:
                ((ActivityView) view).setNotificationStatus(this.visible);
                break;
            default:
                ((ActivityView) view).showBottomMenu(this.visible);
                break;
        }
    }

    public ActivityStatusCommand(boolean visible, int commandId) {
        // The tag is chosen by id: only id 1 gets the bottom-menu tag. SkipStrategy runs the
        // command on attached views without queuing it for views that attach later.
        super(commandId != 1 ? "setNotificationStatus" : "showBottomMenu", SkipStrategy.class);
        this.visible = visible;
        this.commandId = commandId;
    }
}
