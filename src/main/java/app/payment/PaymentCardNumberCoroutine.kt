/*
 * Coroutine body that hands the card number from a successful tag read to the payment presenter.
 * PaymentCardTagResultLambda launches it on the main dispatcher, and the scope argument goes
 * unused.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

class PaymentCardNumberCoroutine(
    private val presenter: PaymentViewPresenter,
    private val result: GetCardNumberByTagResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val cardNumber = result.cardNumber
        presenter.setCardNumber(cardNumber)
    }
}
