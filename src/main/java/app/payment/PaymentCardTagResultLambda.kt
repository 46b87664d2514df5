/*
 * Receives the result of reading a card number from an NFC tag and passes it to the payment
 * presenter. A failure has its error handled, with onCardReadFailed as the callback. A success
 * starts PaymentCardNumberCoroutine on the main dispatcher. Results of any other type are ignored.
 */
package app.payment

import android.nfc.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.presenterScope
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

class PaymentCardTagResultLambda(
    private val presenter: PaymentViewPresenter,
    private val tag: Tag,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as PelraLinResult<*, *>
        if (result is PelraLinResult.Failure<*>) {
            val error = result.error as GetCardNumberByCardTagError
            val presenter = this.presenter
            error.handleThrowable { PaymentViewPresenter.onCardReadFailed(presenter) }
        }
        else if (result is PelraLinResult.Success<*>) {
            val data = result.value as GetCardNumberByTagResult
            val presenter0 = this.presenter
            // The launched job is stored in cardNumberJob, so the presenter keeps a handle on this
            // pending card number update.
            presenter0.cardNumberJob = presenter0.presenterScope.launch(
                Dispatchers.Main,
                block = PaymentCardNumberCoroutine(presenter0, data),
            )
        }
    }
}
