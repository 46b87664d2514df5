package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.base.BaseFragment;
import ru.pelralin.troika.ui.help.HelpFragment;
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter;
import ru.pelralin.troika.ui.selectLegalForm.SelectLegalFormFragment;
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter;
import ru.pelralin.troika.ui.selectPhoneCountry.SelectPhoneCountryFragment;
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter;

/**
 * Only afterTextChanged reacts; the before and on callbacks do nothing.
 */
public final class FormTextWatcher implements TextWatcher {

    // Selects which fragment's search text this watcher forwards.
    public final int fieldKind;
    public final BaseFragment fragment;

    /**
     * fieldKind 0 needs a HelpFragment, 1 a SelectLegalFormFragment, and anything else a
     * SelectPhoneCountryFragment. A mismatch throws ClassCastException on the first edit.
     */
    public FormTextWatcher(BaseFragment baseFragment, int i) {
        this.fieldKind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.fieldKind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                HelpFragment helpFragment = (HelpFragment) baseFragment;
                // A null Editable becomes the string "null" here, not an empty query.
                HelpViewPresenter.loadQuestions(helpFragment.getPresenter(), String.valueOf(editable), false, 2);
                return;
            case 1:
                SelectLegalFormViewPresenter selectLegalFormViewPresenter = ((SelectLegalFormFragment) baseFragment).presenter;
                if (selectLegalFormViewPresenter != null) {
                    String valueOf = String.valueOf(editable);
                    // The query is stored before filtering so applyFilter runs with the new text.
                    selectLegalFormViewPresenter.searchQuery = valueOf;
                    selectLegalFormViewPresenter.applyFilter();
                    return;
                }
                // Reached only while the presenter field is null, and this branch never returns
                // normally.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            default:
                SelectPhoneCountryViewPresenter selectPhoneCountryViewPresenter = ((SelectPhoneCountryFragment) baseFragment).presenter;
                if (selectPhoneCountryViewPresenter != null) {
                    String valueOf2 = String.valueOf(editable);
                    selectPhoneCountryViewPresenter.searchQuery = valueOf2;
                    selectPhoneCountryViewPresenter.applyFilter();
                    return;
                }
                // Same as the legal-form branch: a null presenter ends the call with an exception.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
