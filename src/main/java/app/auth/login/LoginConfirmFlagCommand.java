/*
 * A Moxy view command that stores one boolean LoginConfirmView call and replays it on a view. The
 * int picks the tag given to ViewCommand with SkipStrategy and the method that applyAction calls
 * with the stored flag. For example, (true, 2) is tagged "showLoading" and replays
 * showLoading(true).
 */
package app.auth.login;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView;

public final class LoginConfirmFlagCommand extends ViewCommand {

    // Selects which LoginConfirmView method this command replays
    public final int commandType;
    /**
     * Passed unchanged to whichever show method commandType selects.
     */
    public final boolean flag;

    public LoginConfirmFlagCommand(boolean flag, int i) {
        // Only 1 and 2 get their own tags. Any other value, including 0, is tagged
        // "showIncorrectCode".
        super(i == 1 ? "showKeyboard"
                : i == 2 ? "showLoading"
                : "showIncorrectCode", SkipStrategy.class);
        commandType = i;
        this.flag = flag;
    }

    private final void applyAction(LoginConfirmView loginConfirmView) {
        switch (commandType) {
            case 0:
                loginConfirmView.showIncorrectCode(flag);
                break;
            case 1:
                loginConfirmView.showKeyboard(flag);
                break;
            // Reached for 2 and for any value other than 0 or 1.
            default:
                loginConfirmView.showLoading(flag);
                break;
        }
    }

    @Override
    public final void apply(MvpView loginConfirmView) {
        switch (commandType) {
            case 0:
                applyAction((LoginConfirmView) loginConfirmView);
                break;
            case 1:
                applyAction((LoginConfirmView) loginConfirmView);
                break;
            default:
                applyAction((LoginConfirmView) loginConfirmView);
                break;
        }
    }
}
