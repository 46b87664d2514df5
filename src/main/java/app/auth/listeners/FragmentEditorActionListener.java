/*
 * Handles the keyboard action key for one of two fragments, chosen by type: code 0 submits a
 * LoginFragment's login, any other code submits an EnterCardNumberDialog's card number. Both
 * branches fire on the done action or an Enter key press and report whether they acted.
 */
package app.auth.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.auth.LoginFragment;
import ru.pelralin.troika.ui.main.dialogs.EnterCardNumberDialog;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Chooses the branch; the fragment must match it, since the cast throws ClassCastException for
     * the wrong fragment class.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentEditorActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        switch (type) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) fragment;

                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // 6 is the "done" IME action; a pressed Enter key counts as well
                boolean isCustomProduct = i == 6 || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
                if (isCustomProduct) {
                    loginFragment.submitLogin();
                }
                // True tells Android the action was consumed; other actions are left to the
                // default handling.
                return isCustomProduct;
            }
            default: {
                EnterCardNumberDialog enterCardNumberDialog = (EnterCardNumberDialog) fragment;

                Intrinsics.checkNotNullParameter(enterCardNumberDialog, "this$0");
                // Same test as the login branch, so both screens respond to the same keys.
                boolean isCustomProduct2 = i == 6 || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
                if (isCustomProduct2) {
                    enterCardNumberDialog.submitCardNumber();
                }
                return isCustomProduct2;
            }
        }
    }
}
