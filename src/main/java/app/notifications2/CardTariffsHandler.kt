/*
 * Callback that turns a chosen CardTariffData into navigation: it pairs the tariff with the card
 * number held in the NamedPair's value and routes through the presenter's router.
 */
package app.notifications2

import android.os.Bundle
import payment.PaymentFragmentArgs
import app.properties.NamedPair
import app.ui.fragment.Screen
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter

/**
 * CardTariffsHandler:
 * Opens the payment screen for the chosen tariff.
 */
class CardTariffsHandler(
    private val presenter: NotificationsViewPresenter,
    private val tariffInfo: NamedPair
) : Function1<CardTariffData, Unit> {

    override fun invoke(tariffData: CardTariffData) {
        val newBundle = Bundle()
        // The args are stored as a Serializable under the key "data", so the receiving screen must
        // read that key.
        newBundle.putSerializable(
            "data",
            PaymentFragmentArgs(tariffData, cardNumber = tariffInfo.value)
        )
        presenter.router.openScreen(Screen(13, newBundle))


    }
}
