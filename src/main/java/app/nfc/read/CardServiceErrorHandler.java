package app.nfc.read;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

/**
 * Only server errors get custom handling here. Other errors go to the interface's default
 * implementation.
 */
public final class CardServiceErrorHandler implements GetCardTariffsErrors {
    public final MainViewPresenter presenter;
    public final CardAvailableService service;

    public CardServiceErrorHandler(CardAvailableService cardAvailableService, MainViewPresenter mainViewPresenter) {
        this.presenter = mainViewPresenter;
        this.service = cardAvailableService;
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void otherError(Throwable th) {
        GetCardTariffsErrors.DefaultImpls.otherError(this, th);
    }

    @Override // ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
    public final void serverError(PelraLinTroikaServerError pelraLinTroikaServerError) {
        i3.b0_2.g(pelraLinTroikaServerError, "error");
        MainViewPresenter mainViewPresenter = this.presenter;
        // Uses ServiceActionLambda variant 3, while CardServiceErrorRouter uses variant 2 for the
        // same service type.
        mainViewPresenter.getErrorHandler().handle(pelraLinTroikaServerError, mainViewPresenter, new ServiceActionLambda(mainViewPresenter, this.service, 3));
    }
}
