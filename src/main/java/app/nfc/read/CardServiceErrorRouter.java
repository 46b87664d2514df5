/*
 * Routes tariff-lookup failures to the presenter's error processor with a retry that repeats the
 * user's action; the owner number picks both the action and the type the stored service is cast
 * to. Server errors and other throwables follow the same routing, and only the error object passed
 * on differs.
 */
package app.nfc.read;

import java.io.Serializable;


import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.models.CardCurrentService;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class CardServiceErrorRouter implements GetCardTariffsErrors {
    /**
     * Owner 0 means service is a CardAvailableService and the retry calls
     * onActionWithPurchasedTickedClicked; any other value means a CardCurrentService and the retry
     * calls onRecordedTicketClicked.
     */
    public final int owner;
    public final MainViewPresenter presenter;
    /**
     * Holds either service type; a non-null value whose actual type does not match owner makes the
     * cast in each handler throw ClassCastException.
     */
    public final Serializable service;

    public CardServiceErrorRouter(MainViewPresenter mainViewPresenter, Serializable serializable, int i) {
        this.owner = i;
        this.presenter = mainViewPresenter;
        this.service = serializable;
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void otherError(Throwable th) {
        int i = this.owner;
        MainViewPresenter mainViewPresenter = this.presenter;
        Serializable serializable = this.service;
        // The cast happens when an error arrives, not at construction, so a mismatched service
        // shows up only on failure.
        switch (i) {
            case 0:
                CardAvailableService cardAvailableService = (CardAvailableService) serializable;
                // The retry lambda captures the cast service, so running the retry repeats the
                // same action on the same service.
                mainViewPresenter.errorProcessor.processError(th, mainViewPresenter, () -> {
                    mainViewPresenter.onActionWithPurchasedTickedClicked(cardAvailableService);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            default:
                CardCurrentService cardCurrentService = (CardCurrentService) serializable;
                mainViewPresenter.errorProcessor.processError(th, mainViewPresenter, () -> {
                    mainViewPresenter.onRecordedTicketClicked(cardCurrentService);
                    return kotlin.Unit.INSTANCE;
                });
                return;
        }
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        int i = this.owner;
        MainViewPresenter mainViewPresenter = this.presenter;
        Serializable serializable = this.service;
        // Same dispatch as otherError; for example owner 1 with a CardCurrentService retries
        // onRecordedTicketClicked.
        switch (i) {
            case 0:
                CardAvailableService cardAvailableService = (CardAvailableService) serializable;
                mainViewPresenter.errorProcessor.processError(pelraLinTroikaServerError, mainViewPresenter, () -> {
                    mainViewPresenter.onActionWithPurchasedTickedClicked(cardAvailableService);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            default:
                CardCurrentService cardCurrentService = (CardCurrentService) serializable;
                mainViewPresenter.errorProcessor.processError(pelraLinTroikaServerError, mainViewPresenter, () -> {
                    mainViewPresenter.onRecordedTicketClicked(cardCurrentService);
                    return kotlin.Unit.INSTANCE;
                });
                return;
        }
    }
}
