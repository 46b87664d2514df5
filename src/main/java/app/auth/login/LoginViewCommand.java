/*
 * A Moxy view command that replays one of two no-argument LoginView calls. The int picks the tag
 * given to ViewCommand with SkipStrategy and the method that applyAction calls.
 */
package app.auth.login;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.auth.mvp.LoginView;

public final class LoginViewCommand extends ViewCommand {

    // Selects which LoginView method this command replays
    public final int commandType;

    public LoginViewCommand(int i) {
        // Only 1 is tagged "startSafetyLogin". Every other value, including 0, is tagged
        // "setFocusPhoneNumber".
        super(i != 1 ? "setFocusPhoneNumber" : "startSafetyLogin", SkipStrategy.class);
        commandType = i;
    }

    private final void applyAction(LoginView loginView) {
        int i = commandType;
        // Only 0 focuses the phone number. Any nonzero value starts the safety login.
        if (i == 0) {
            loginView.setFocusPhoneNumber();
        } else {
            loginView.startSafetyLogin();
        }
    }

    @Override
    public final void apply(MvpView loginView) {
        int i = commandType;
        // Both branches make the same call, so applyAction alone decides the method.
        if (i == 0) {
            applyAction((LoginView) loginView);
        } else {
            applyAction((LoginView) loginView);
        }
    }
}
