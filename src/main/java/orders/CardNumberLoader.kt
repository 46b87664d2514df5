/*
 * Plays the last read-card animation states with fixed pauses, then refills the masked input with
 * the read number. That text is stored as a new card with a generated view id, and the read dialog
 * is closed.
 */
package orders

import androidx.core.view.ViewCompat
import cardnumber.CardNumber
import app.main.ReadCardScene
import kotlinx.coroutines.delay
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class CardNumberLoader(
    private val presenter: OrdersViewPresenter,
    private val cardNumber: String,
) {

    suspend fun load() {
        presenter.launchLoad(ReadCardScene.STATE_2)
        // The pauses total 1.2 seconds; since delay is cancellable, cancelling the surrounding job
        // stops the sequence before the card is added.
        delay(350)
        presenter.launchLoad(ReadCardScene.END)
        delay(850)

        presenter.maskedInput.clear()
        presenter.maskedInput.insertAt(0, cardNumber)

        val p1 = ViewCompat.generateViewId()
        val p2 = presenter.maskedInput.toString()
        presenter.addCard(CardNumber(p1, p2))
        presenter.dismissReadCardDialog()
    }
}
