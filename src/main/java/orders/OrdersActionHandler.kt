/*
 * Carries out order-screen actions on OrdersViewPresenter, chosen by kind, each taking one untyped
 * argument whose expected type depends on that kind. Most actions walk selectedCards into a fresh
 * list, change the card whose number matches in place, and hand the list to replaceOrders. The
 * others remove a card-number chip, show the card-type dialog, open the order screen, or pass an
 * error to network error handling with a card-types reload as the retry.
 */
package orders

import android.os.Bundle
import app.cardtype.CardItemSelection
import app.cardtype.CardTypeUi
import cardnumber.CardNumber
import app.ui.fragment.Screen
import orderargs.OrderArgs
import zenvavan.OrderCardItem
import app.tariffs.OrderStep
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import java.util.UUID

class OrdersActionHandler(
    private val presenter: OrdersViewPresenter,
    private val kind: Int,
) : (Any?) -> Unit {

    // kind selects which presenter action this handler performs
    override fun invoke(p1: Any?) {
        // Any kind above 9 falls through to setPriceById, and an argument of the wrong type for
        // its kind throws on the cast.
        when (kind) {
            0 -> removeCardNumber(p1 as CardNumber)
            // The retry builds ServiceFactoryAction kind 0, which shows loading again and
            // refetches the card types.
            1 -> presenter.networkUtils.processError(
                p1 as Throwable,
                presenter,
                { ServiceFactoryAction(presenter, 0)() }
            )
            2 -> showCardTypes(p1 as OrderCardItem)
            3 -> openOrder(p1 as OrderCardItem)
            4 -> setAmount(p1 as Pair<*, *>)
            5 -> addOrderAfter(p1 as String)
            6 -> removeOrder(p1 as String)
            7 -> decreasePrice(p1 as OrderCardItem)
            8 -> increasePrice(p1 as OrderCardItem)
            9 -> setPriceFromText(p1 as Pair<*, *>)
            else -> setPriceById(p1 as Pair<*, *>)
        }
    }

    private fun removeCardNumber(cardNumber: CardNumber) {
        // Takes the number out of cardList, then drops its chip and refreshes both the view and
        // the card filter.
        presenter.cardList.remove(cardNumber)

        (presenter.viewState as OrdersView).deleteCardNumberChip(cardNumber)

        presenter.refreshView()
        presenter.filterCards()
    }

    private fun showCardTypes(order: OrderCardItem) {
        // Each pending card type becomes a row, marked selected when its id equals the order's
        // current cardTypeId; an order with no card type marks none.
        val list = ArrayList<CardTypeUi>()
        for (data in presenter.pendingCards) {
            list.add(
                CardTypeUi(
                    data.id,
                    data.name,
                    data.price,
                    order.cardType?.cardTypeId == data.id,
                    data
                )
            )
        }
        (presenter.viewState as OrdersView).showSelectCardTypeDialog(CardItemSelection(order, list))
    }

    private fun openOrder(order: OrderCardItem) {
        val bundle = Bundle()
        // The order travels under the key data, wrapped in OrderArgs with the ORDER step.
        bundle.putSerializable("data", OrderArgs(OrderStep.ORDER, order))
        presenter.router.openScreen(Screen(18, bundle))
    }

    private fun setAmount(p1: Pair<*, *>) {
        val order = p1.first as OrderCardItem
        val amount = (p1.second as Number).toInt()
        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            card.amount = if (order.number == card.number) amount else card.amount
            list.add(card)
        }
        presenter.replaceOrders(list)
    }

    private fun addOrderAfter(p1: String) {
        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            list.add(card)
            // For example, with cards A, B, C and p1 equal to B's number, the result is A, B, new,
            // C; the new item gets a random UUID string as its first argument, and an unmatched p1
            // adds nothing.
            if (card.number == p1) {
                val newId = UUID.randomUUID().toString()
                list.add(
                    OrderCardItem(newId, null, null, 0, -1, 0)
                )
            }
        }
        presenter.replaceOrders(list)

        (presenter.viewState as OrdersView).hideKeyboard()
    }

    private fun removeOrder(p1: String) {
        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            if (card.number != p1) {
                list.add(card)
            }
        }
        presenter.replaceOrders(list)

        (presenter.viewState as OrdersView).hideKeyboard()
    }

    private fun decreasePrice(p1: OrderCardItem) {
        // The price steps down by 100 and is clamped at the tariff minimum; for example, 250 with
        // a minimum of 200 gives 200.
        var newPrice = p1.price - 100
        val minPrice = OrdersViewPresenter.parsePrice(p1.cardTariff?.priceMin ?: "")
        if (newPrice <= minPrice) {
            newPrice = minPrice
        }

        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            if (p1.number == card.number) {
                card.price = newPrice
                // Setting -1 marks the price as no longer coming from a preset id, unlike
                // setPriceById, which stores the id.
                card.selectedPriceId = -1
            }
            list.add(card)
        }
        presenter.replaceOrders(list)
    }

    private fun increasePrice(p1: OrderCardItem) {
        // Mirrors decreasePrice, stepping up by 100 and clamping at the tariff maximum; for
        // example, 950 with a maximum of 1000 gives 1000.
        var newPrice = p1.price + 100
        val maxPrice = OrdersViewPresenter.parsePrice(p1.cardTariff?.priceMax ?: "")
        if (newPrice >= maxPrice) {
            newPrice = maxPrice
        }

        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            if (p1.number == card.number) {
                card.price = newPrice
                card.selectedPriceId = -1
            }
            list.add(card)
        }
        presenter.replaceOrders(list)
    }

    private fun setPriceFromText(p1: Pair<*, *>) {
        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            if ((p1.first as OrderCardItem).number == card.number) {
                // Parses the typed text into the price of the card whose number matches the pair's
                // first item.
                card.price = OrdersViewPresenter.parsePrice(p1.second as String)
                card.selectedPriceId = -1
            }
            list.add(card)
        }
        presenter.replaceOrders(list)
    }

    private fun setPriceById(p1: Pair<*, *>) {
        val list = ArrayList<OrderCardItem>()
        presenter.selectedCards.forEach { card ->
            if ((p1.first as OrderCardItem).number == card.number) {
                val priceId = p1.second as Number
                // The pair's second value is a price id; amountForButton maps it to a price, and
                // the same id is kept in selectedPriceId.
                card.price = OrdersViewPresenter.amountForButton(priceId.toInt())
                card.selectedPriceId = priceId.toInt()
            }
            list.add(card)
        }
        presenter.replaceOrders(list)
    }
}
