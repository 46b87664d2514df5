/*
 * Routes text edits from an orders screen to its presenter; the integer kind fixed at construction
 * decides which field the watcher serves. Kind 0 stores a search query and refilters cards, kind 1
 * adds a card once ten digits are typed, and any other kind rewrites the tariff amount and
 * recomputes the total. Only afterTextChanged acts, because the two earlier callbacks are empty.
 */
package app.orders.text

import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.ViewCompat

import cardnumber.CardNumber

import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class OrdersSearchWatcher(
    private val fragment: OrdersFragment,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                val presenter = fragment.presenter
                // Kotlin's toString on a nullable receiver returns "null" for a null Editable
                // instead of throwing.
                presenter.searchQuery = editable.toString()
                presenter.filterCards()
            }

            1 -> {
                val presenter = fragment.presenter
                val number = editable.toString()
                // A card number without spaces has 10 digits
                if (number.replace(" ", "").length == 10) {
                    // Each added card gets a fresh id from ViewCompat.generateViewId.
                    val id = ViewCompat.generateViewId()
                    presenter.addCard(
                        CardNumber(
                            id,
                            number
                        )
                    )
                }
            }

            else -> {
                val presenter = fragment.presenter
                val input = editable.toString()
                val tariffState = presenter.tariffState
                // The copy keeps every other tariff field. If cardTariff is null, the safe call
                // leaves it null and the parsed amount is not stored.
                tariffState.cardTariff = tariffState.cardTariff?.copy(
                    amount = OrdersViewPresenter.parsePrice(input)
                )
                (presenter.viewState as OrdersView).run {
                    // The preset price selection is cleared first, and then the total is
                    // recomputed from the updated tariff state.
                    clearSelectedPriceRadioGroup()
                    presenter.updateTotalPrice()
                }
            }
        }
    }
}
