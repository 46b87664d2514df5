/*
 * Handles clicks for a LoginFragment in two modes chosen by type: code 0 opens screen 17 through
 * the presenter's router with the login data, any other code submits the login directly.
 */
package app.auth.listeners;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.auth.LoginFragment;
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter;

import app.ui.fragment.Screen;

public final class LoginFragmentClickListener implements View.OnClickListener {

    /**
     * 0 selects the navigation branch; every other value submits the login.
     */
    public final int type;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginFragment fragment = this.fragment;

        switch (type) {
            case 0: {

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginViewPresenter presenter = fragment.presenter;
                // A null presenter stops here, and throw null raises NullPointerException should
                // Intrinsics.throwUninitializedPropertyAccessException return.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // The login data is stored as a Serializable under the key "data" for the screen
                // being opened.
                Bundle arguments = new Bundle();
                arguments.putSerializable("data", presenter.getLoginData());

                Screen screen = new Screen(17, arguments);
                presenter.router.openScreen(screen);
            }
            // Without this break case 0 would fall into default and also submit the login.
            break;
            default: {

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitLogin();
            }
        }
    }
}
