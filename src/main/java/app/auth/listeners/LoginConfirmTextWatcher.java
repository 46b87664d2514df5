package app.auth.listeners;

import android.text.Editable;

import app.card.EditTextWatcher;

import ru.pelralin.troika.ui.auth.LoginConfirmFragment;

/**
 * Forwards every text change, once applied, to the static LoginConfirmFragment.onCodeChanged for
 * the held fragment.
 */
public final class LoginConfirmTextWatcher implements EditTextWatcher {

    public final LoginConfirmFragment fragment;

    public LoginConfirmTextWatcher(LoginConfirmFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the after-change callback acts.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        LoginConfirmFragment.onCodeChanged(fragment);
    }
}
