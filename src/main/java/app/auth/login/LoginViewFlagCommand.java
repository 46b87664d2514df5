/*
 * A Moxy view command that replays one boolean LoginView call, either showKeyboard or showLoading,
 * with the stored flag. The int picks both the tag and the call. The two private helpers contain
 * the same switch, so the method that runs depends only on commandType, not on which helper apply
 * picks.
 */
package app.auth.login;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.auth.mvp.LoginView;

public final class LoginViewFlagCommand extends ViewCommand {
    // Selects which LoginView method this command replays
    public final int commandType;
    /**
     * Passed unchanged to showKeyboard or showLoading.
     */
    public final boolean flag;

    public LoginViewFlagCommand(boolean flag, int i) {
        // Only 1 is tagged "showLoading". Any other value, including 0, is tagged "showKeyboard".
        super(i != 1 ? "showKeyboard" : "showLoading", SkipStrategy.class);
        this.commandType = i;
        this.flag = flag;
    }

    private final void applyShowKeyboard(LoginView loginView) {
        boolean flag = this.flag;
        // 0 calls showKeyboard. Every other value falls to showLoading.
        switch (commandType) {
            case 0:
                loginView.showKeyboard(flag);
                return;
            default:
                loginView.showLoading(flag);
                return;
        }
    }

    private final void applyShowLoading(LoginView loginView) {
        boolean flag = this.flag;
        switch (commandType) {
            case 0:
                loginView.showKeyboard(flag);
                return;
            default:
                loginView.showLoading(flag);
                return;
        }
    }

    @Override
    public final void apply(MvpView loginView) {
        int i = commandType;
        // A nonzero type goes to applyShowLoading. Since both helpers switch on commandType again,
        // the result would be the same through either helper.
        if (i != 0) {
            applyShowLoading((LoginView) loginView);
            return;
        }
        applyShowKeyboard((LoginView) loginView);
    }
}
