/*
 * Turns loaded tariff data into payment screen arguments and asks the presenter's router to open
 * that screen.
 */
package app.activity

import android.os.Bundle
import app.properties.NamedPair
import payment.PaymentFragmentArgs
import app.ui.fragment.Screen
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.activity.ActivityViewPresenter

class TariffDataForwarder(
    private val presenter: ActivityViewPresenter,
    private val bundleFactory: NamedPair
) : (CardTariffData) -> Unit {

    override fun invoke(data: CardTariffData) {
        val route = presenter.router
        val args = Bundle()
        val paymentArgs = PaymentFragmentArgs(data, null, bundleFactory.value, 2)
        // The arguments travel as one Serializable under the key "data" in the screen's Bundle.
        args.putSerializable("data", paymentArgs)
        route.openScreen(Screen(13, args))
    }
}
