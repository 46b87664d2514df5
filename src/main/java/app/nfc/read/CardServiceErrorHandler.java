/*
 * Handles a failed tariff lookup for one available card service: a server error goes to the
 * presenter's error processor together with a retry action, and any other error does nothing.
 */
package app.nfc.read;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class CardServiceErrorHandler implements GetCardTariffsErrors {
    public final MainViewPresenter presenter;
    public final CardAvailableService service;

    /**
     * Stores the service and presenter that the retry action will use.
     */
    public CardServiceErrorHandler(CardAvailableService cardAvailableService, MainViewPresenter mainViewPresenter) {
        this.presenter = mainViewPresenter;
        this.service = cardAvailableService;
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void otherError(Throwable th) {
        // Other errors are ignored, as in the interface's default.
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        MainViewPresenter mainViewPresenter = this.presenter;
        // The retry asks for the service's tariff again (write), where CardServiceErrorRouter
        // retries the selection.
        CardAvailableService service = this.service;
        // The lambda captures the local presenter and service rather than this handler, and
        // returns Kotlin's Unit as its result.
        mainViewPresenter.errorProcessor.processError(pelraLinTroikaServerError, mainViewPresenter, () -> {
            mainViewPresenter.onWriteTicketClicked(service);
            return kotlin.Unit.INSTANCE;
        });
    }
}
