/*
 * Passes organization-creation errors to the enter-organization screen through its presenter. Each
 * field error method checks its message for null, then shows it on the presenter's view state
 * under a fixed field key such as "email" or "vatNumber". Errors not tied to a field, both thrown
 * errors and server error responses, go to the presenter's ErrorProcessor with a retry action that
 * reloads the presenter's data. requiredAuthorization does nothing. The presenter's networkUtils
 * must be set before otherError or serverError runs.
 */
package enterorganization;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;


public final class OrganizationErrorsHandler implements CreateUserOrganizationErrors {
    /**
     * Shared target for every callback: its view state receives field errors and its networkUtils
     * handles the others.
     */
    public final EnterOrganizationInfoViewPresenter presenter;

    public OrganizationErrorsHandler(EnterOrganizationInfoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorEmail(String message) {
        // Kotlin null check: a null message throws an exception naming the parameter before the
        // view is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        // The first argument is a field key, not a label; each field method below repeats this
        // pattern with its own key.
        this.presenter.getViewState().showFieldError("email", message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorLegalForm(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.getViewState().showFieldError("legalForm", message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.getViewState().showFieldError("name", message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorVatNumber(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.getViewState().showFieldError("vatNumber", message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorFirstName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.getViewState().showFieldError("firstName", message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorLastName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.getViewState().showFieldError("lastName", message);
    }

    /**
     * Empty body: an authorization-required outcome shows nothing and starts no retry.
     */
    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void requiredAuthorization() {
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EnterOrganizationInfoViewPresenter presenter = this.presenter;
        ErrorProcessor networkUtils = presenter.networkUtils;
        // networkUtils is a late-initialized property, so reading it unset throws
        // UninitializedPropertyAccessException naming it; the throw null after it is never
        // reached.
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        // The lambda is the retry callback; when the processor runs it, the presenter reloads its
        // data, and it returns Unit to fit the Kotlin function type.
        networkUtils.processError(error, presenter, () -> { presenter.loadData(); return kotlin.Unit.INSTANCE; });
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void serverError(PelraLinTroikaServerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EnterOrganizationInfoViewPresenter presenter = this.presenter;
        ErrorProcessor networkUtils = presenter.networkUtils;
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        // Server error responses take the same path as thrown errors, with the same reload retry.
        networkUtils.processError(error, presenter, () -> { presenter.loadData(); return kotlin.Unit.INSTANCE; });
    }
}
