/*
 * Copies each edit of an organization-info text field into the matching setter of the presenter's
 * shared params builder. The kind code picks the field: 0 is first name, 1 last name, 2 email, 3
 * VAT number, and any other value the organization name. For the VAT field, each change also
 * starts an organization search in the presenter's scope, and its results go to an
 * OnSearchOrganizationsResult bound to the same presenter.
 */
package ui.enterorganization.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import moxy.PresenterScopeKt;

import enterorganization.OnSearchOrganizationsResult;

import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams;
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaSearchOrganization;
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;

public final class OrganizationTextWatcher implements TextWatcher {
    public final int kind;
    public final EnterOrganizationInfoFragment fragment;

    public OrganizationTextWatcher(EnterOrganizationInfoFragment enterOrganizationInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = enterOrganizationInfoFragment;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than failing.
                this.fragment.getPresenter().paramsBuilder.firstName(String.valueOf(editable));
                break;
            case 1:
                this.fragment.getPresenter().paramsBuilder.lastName(String.valueOf(editable));
                break;
            case 2:
                this.fragment.getPresenter().paramsBuilder.email(String.valueOf(editable));
                break;
            case 3:
                // Records the VAT text before searching, so the builder holds the typed value even
                // if no search result arrives.
                final EnterOrganizationInfoViewPresenter presenter = this.fragment.getPresenter();
                String string = String.valueOf(editable);
                presenter.paramsBuilder.vatNumber(string);
                // A new search starts on every change to the field, and this code does not cancel
                // earlier searches.
                new PelraLinTroikaSearchOrganization(PresenterScopeKt.getPresenterScope(presenter)).execute(new SearchOrganizationParams(string), new OnSearchOrganizationsResult(presenter));
                break;
            default:
                this.fragment.getPresenter().paramsBuilder.name(String.valueOf(editable));
                break;
        }
    }

    /**
     * Left empty because only the final text, delivered to afterTextChanged, is used.
     */
    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
