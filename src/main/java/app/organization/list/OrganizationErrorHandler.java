/*
 * Routes failures from loading the user's organizations to the presenter's error processor. Server
 * errors and other throwables follow the same path. networkUtils handles the error, with the
 * presenter as context and a callback that runs OrganizationListAction in mode 1 on that same
 * presenter. An authorization-required notice is accepted and does nothing.
 */
package app.organization.list;

import app.card.ErrorProcessor;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationErrors;
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter;

public final class OrganizationErrorHandler implements GetUserOrganizationErrors {
    public final OrganizationListViewPresenter presenter;

    public OrganizationErrorHandler(OrganizationListViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void serverError(PelraLinTroikaServerError throwable) {
        Intrinsics.checkNotNullParameter(throwable, "error");
        OrganizationListViewPresenter payload = this.presenter;
        ErrorProcessor processor = payload.networkUtils;
        // networkUtils is a late-initialized property. If it is still unset, the handler throws an
        // uninitialized-property exception instead of handling the failure, so the presenter must
        // assign it before any load can fail.
        if (processor != null) {
            processor.processError(throwable, payload, () -> { new OrganizationListAction(payload, 1).invoke(); return kotlin.Unit.INSTANCE; });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
    }

    @Override
    public void otherError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        OrganizationListViewPresenter payload = this.presenter;
        ErrorProcessor processor = payload.networkUtils;
        if (processor != null) {
            processor.processError(error, payload, () -> { new OrganizationListAction(payload, 1).invoke(); return kotlin.Unit.INSTANCE; });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
    }

    @Override
    public void requiredAuthorization() {

    }
}
