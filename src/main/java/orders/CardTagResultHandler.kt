/*
 * Handles the SDK answer to the tag-to-card-number lookup. A failure goes to the error's own
 * handler, whose callback falls back to reading the card directly. A success launches
 * CardNumberLoader on the main dispatcher within the presenter scope.
 */
package orders

import android.nfc.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.presenterScope
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class CardTagResultHandler(
    private val presenter: OrdersViewPresenter,
    private val tag: Tag,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a PelraLinResult, and anything else throws on the cast.
        when (val result = (p1 as PelraLinResult<*, *>)) {
            is PelraLinResult.Failure -> {
                (result.error as GetCardNumberByCardTagError)
                    .handleThrowable {
                        // The server does not know the tag: the card itself is read instead.
                        CardTagReadAction(presenter, tag, 1).invoke()
                    }
            }
            is PelraLinResult.Success -> {
                val t = (result.value as GetCardNumberByTagResult).cardNumber
                // The launched job is stored on the presenter, overwriting any earlier loadJob
                // reference.
                presenter.loadJob = presenter.presenterScope.launch(Dispatchers.Main) {
                    CardNumberLoader(
                        presenter = presenter,
                        cardNumber = t
                    ).load()
                }
            }
        }
    }
}
