package enterorganization;

import kotlin.jvm.internal.Intrinsics;

import app.card.NetworkUtils;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;

import types.DelegatingSupplier;

/**
 * Each field error forwards its message unchanged to the presenter's errorNotifier; no error text
 * is built here.
 */
public final class OrganizationErrorsHandler implements CreateUserOrganizationErrors {
    public final EnterOrganizationInfoViewPresenter presenter;

    public OrganizationErrorsHandler(EnterOrganizationInfoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorEmail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorLegalForm(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorVatNumber(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorFirstName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void errorLastName(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.presenter.errorNotifier.notifyError(message);
    }

    /**
     * An authorization failure is ignored here; nothing is shown or forwarded.
     */
    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void requiredAuthorization() {
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EnterOrganizationInfoViewPresenter presenter = this.presenter;
        NetworkUtils networkUtils = presenter.networkUtils;
        // networkUtils has to be assigned on the presenter before any error arrives; a null value
        // throws here instead of reporting the error.
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        // otherError and serverError share one path: both go to handleError with the presenter and
        // the same DelegatingSupplier arguments.
        networkUtils.handleError(error, presenter, new DelegatingSupplier(presenter, 11));
    }

    @Override // ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
    public final void serverError(PelraLinTroikaServerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        EnterOrganizationInfoViewPresenter presenter = this.presenter;
        NetworkUtils networkUtils = presenter.networkUtils;
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        networkUtils.handleError(error, presenter, new DelegatingSupplier(presenter, 11));
    }
}
