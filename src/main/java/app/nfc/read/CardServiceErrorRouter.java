package app.nfc.read;

import java.io.Serializable;

import lambdas.DispatchLambda;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.models.CardCurrentService;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

/**
 * Serves two callers. An owner of 0 expects a CardAvailableService and any other value expects a
 * CardCurrentService.
 */
public final class CardServiceErrorRouter implements GetCardTariffsErrors {
    public final int owner;
    public final MainViewPresenter presenter;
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
        // Both branches pass the error and the presenter to the presenter's error handler. Only
        // the action bound to the service differs.
        switch (i) {
            case 0:
                i3.b0_2.g(th, "error");
                // The service is cast here, not in the constructor, so a wrong type only fails
                // with ClassCastException when an error arrives.
                CardAvailableService cardAvailableService = (CardAvailableService) serializable;
                mainViewPresenter.getErrorHandler().handle(th, mainViewPresenter, new ServiceActionLambda(mainViewPresenter, cardAvailableService, 2));
                return;
            default:
                i3.b0_2.g(th, "error");
                CardCurrentService cardCurrentService = (CardCurrentService) serializable;
                mainViewPresenter.getErrorHandler().handle(th, mainViewPresenter, new DispatchLambda(26, mainViewPresenter, cardCurrentService));
                return;
        }
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        int i = this.owner;
        MainViewPresenter mainViewPresenter = this.presenter;
        Serializable serializable = this.service;
        // Same routing as otherError, applied to server errors.
        switch (i) {
            case 0:
                i3.b0_2.g(pelraLinTroikaServerError, "error");
                CardAvailableService cardAvailableService = (CardAvailableService) serializable;
                mainViewPresenter.getErrorHandler().handle(pelraLinTroikaServerError, mainViewPresenter, new ServiceActionLambda(mainViewPresenter, cardAvailableService, 2));
                return;
            default:
                i3.b0_2.g(pelraLinTroikaServerError, "error");
                CardCurrentService cardCurrentService = (CardCurrentService) serializable;
                mainViewPresenter.getErrorHandler().handle(pelraLinTroikaServerError, mainViewPresenter, new DispatchLambda(26, mainViewPresenter, cardCurrentService));
                return;
        }
    }
}
