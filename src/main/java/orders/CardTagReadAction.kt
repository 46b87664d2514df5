/*
 * Starts reading a scanned NFC tag for the orders presenter. Kind 0 shows the first load state and
 * asks the SDK use case for the card number bound to the tag, passing the result to
 * CardTagResultHandler. Any other kind reads the card directly through the presenter's card
 * reader.
 */
package orders

import android.nfc.Tag
import app.nfc.read.CardReadCallbacks
import app.main.ReadCardScene
import moxy.presenterScope
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardNumberByCardTag
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class CardTagReadAction(
    private val presenter: OrdersViewPresenter,
    private val tag: Tag,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                presenter.launchLoad(ReadCardScene.STATE_1)
                PelraLinTroikaGetCardNumberByCardTag(presenter.presenterScope)
                    .execute(
                        GetCardNumberByCardTagParams(tag),
                        CardTagResultHandler(presenter, tag)
                    )
            }
            else -> {
                // CardTagResultHandler builds this action with kind 1 as its fallback when the tag
                // lookup fails.
                presenter.cardReader.execute(tag, CardReadCallbacks(presenter, tag), true)
            }
        }
    }

}
