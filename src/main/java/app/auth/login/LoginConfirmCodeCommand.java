/*
 * A Moxy view command that stores one of four no-argument LoginConfirmView calls and replays it on
 * a view. The int given to the constructor picks two things: the tag passed to ViewCommand with
 * SkipStrategy, and the method that applyAction invokes. So 1 means
 * "requestFocusOnFirstCodeSegment" and a requestFocusOnFirstCodeSegment call. apply casts the
 * generic MvpView and hands it to applyAction.
 */
package app.auth.login;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView;

public final class LoginConfirmCodeCommand extends ViewCommand {
    // Selects which LoginConfirmView method this command replays
    public final int commandType;

    public LoginConfirmCodeCommand(int i) {
        // Only 1, 2 and 3 get their own tags. Any other value, including 0, is tagged
        // "clearAllSegmentsCode".
        super(i == 1 ? "requestFocusOnFirstCodeSegment"
                : i == 2 ? "startSMSListener"
                : i == 3 ? "updateBackgroundNotFilledCodeSegments"
                : "clearAllSegmentsCode", SkipStrategy.class);
        this.commandType = i;
    }

    public final void applyAction(LoginConfirmView loginConfirmView) {
        switch (this.commandType) {
            case 0:
                loginConfirmView.clearAllSegmentsCode();
                return;
            case 1:
                loginConfirmView.requestFocusOnFirstCodeSegment();
                return;
            case 2:
                loginConfirmView.startSMSListener();
                return;
            // Reached for 3 and for any value outside 0 to 2.
            default:
                loginConfirmView.updateBackgroundNotFilledCodeSegments();
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Every branch makes the same call, so applyAction alone decides the method. The cast
        // throws ClassCastException if the view is not a LoginConfirmView.
        switch (this.commandType) {
            case 0:
                applyAction((LoginConfirmView) mvpView);
                return;
            case 1:
                applyAction((LoginConfirmView) mvpView);
                return;
            case 2:
                applyAction((LoginConfirmView) mvpView);
                return;
            default:
                applyAction((LoginConfirmView) mvpView);
                return;
        }
    }
}
