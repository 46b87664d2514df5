package app.organization.list;

import app.card.ErrorProcessor;

import i3.b0_2;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationErrors;
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter;

/**
 * Sends both server errors and other errors to the presenter's networkUtils, with
 * OrganizationListAction mode 1 as the follow-up action.
 */
public final class OrganizationErrorHandler implements GetUserOrganizationErrors {
    public final OrganizationListViewPresenter presenter;

    public OrganizationErrorHandler(OrganizationListViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void serverError(PelraLinTroikaServerError throwable) {
        b0_2.g(throwable, "error");
        OrganizationListViewPresenter payload = this.presenter;
        ErrorProcessor processor = payload.networkUtils;
        // networkUtils must be set before an error arrives. When it is null this ends in throw
        // null, a NullPointerException.
        if (processor != null) {
            processor.processError(throwable, payload, new OrganizationListAction(payload, 1));
        } else {
            b0_2.U("networkUtils");
            throw null;
        }
    }

    @Override
    public void otherError(Throwable error) {
        b0_2.g(error, "error");
        OrganizationListViewPresenter payload = this.presenter;
        ErrorProcessor processor = payload.networkUtils;
        if (processor != null) {
            processor.processError(error, payload, new OrganizationListAction(payload, 1));
        } else {
            b0_2.U("networkUtils");
            throw null;
        }
    }

    /**
     * Does nothing: this case gets no view update and no action.
     */
    @Override
    public void requiredAuthorization() {

    }
}
