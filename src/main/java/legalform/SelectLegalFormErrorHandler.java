/*
 * Routes errors from loading organization legal forms to the presenter's ErrorProcessor, along
 * with a retry callback that calls loadData again. otherError and serverError take the same path,
 * and requiredAuthorization does nothing. The handler holds only the presenter and reads its
 * networkUtils afresh on each error.
 */
package legalform;

import app.card.ErrorProcessor;

import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.organization.domain.usecases.OrganizationLegalFormsErrors;
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter;

public final class SelectLegalFormErrorHandler implements OrganizationLegalFormsErrors {
   public final SelectLegalFormViewPresenter presenter;

   public SelectLegalFormErrorHandler(SelectLegalFormViewPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void otherError(Throwable error) {
      SelectLegalFormViewPresenter presenter = this.presenter;
      ErrorProcessor networkUtils = presenter.networkUtils;
      // The lambda returns kotlin.Unit because the processor takes a Kotlin function; invoking it
      // reruns loadData on the same presenter, which is the retry.
      networkUtils.processError(error, presenter, () -> { presenter.loadData(); return kotlin.Unit.INSTANCE; });
   }

   @Override
   public final void requiredAuthorization() {
   }

   @Override
   public final void serverError(PelraLinTroikaServerError error) {
      SelectLegalFormViewPresenter presenter = this.presenter;
      ErrorProcessor networkUtils = presenter.networkUtils;
      // Same as otherError: the server error goes to the processor with a retry that calls
      // loadData.
      networkUtils.processError(error, presenter, () -> { presenter.loadData(); return kotlin.Unit.INSTANCE; });
   }
}
