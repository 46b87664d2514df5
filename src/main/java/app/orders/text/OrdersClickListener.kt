/*
 * Handles clicks on the order screen's controls, with the constructor index choosing the action,
 * and reads and writes all state through the fragment's presenter. Index 0 opens the order-step
 * screen, and indexes 1 and 2 switch card entry between search and fill mode. Index 3 validates
 * the entered cards and moves on to payment, index 4 removes every entered card number, index 5
 * lowers the tariff amount, and any other index raises it. A failed validation is reported through
 * the router as a text message and stops the flow before any order parameters are built.
 */
package app.orders.text

import android.os.Bundle
import android.view.View
import zenvavan.OrderCardItem
import app.ui.fragment.Screen
import orderargs.OrderArgs
import app.tariffs.OrderStep
import organizationargs.PaymentArgs
import paymentstate.PaymentSelectionState
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter

class OrdersClickListener(private val fragment: OrdersFragment, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val presenter = fragment.presenter

        when (index) {
            0 -> {
                val args = Bundle()
                args.putSerializable("data", OrderArgs(OrderStep.ORDER, null))
                val screen = Screen(18, args)
                presenter.router.openScreen(screen)
            }
            1 -> {
                // Search mode refreshes the buttons and visibility and then filters the card list.
                // Fill mode at index 2 runs the same refresh without filtering.
                presenter.fillState = CardFillMode.SEARCH
                (presenter.viewState as OrdersView).hideKeyboard()
                presenter.updateSearchButton()
                presenter.updateSubmitButton()
                presenter.updateSearchVisibility()
                presenter.updateFillVisibility()
                presenter.filterCards()
                presenter.updateWalletVisibility()
            }
            2 -> {
                presenter.fillState = CardFillMode.FILL
                (presenter.viewState as OrdersView).hideKeyboard()
                presenter.updateSearchButton()
                presenter.updateSubmitButton()
                presenter.updateSearchVisibility()
                presenter.updateFillVisibility()
                presenter.updateWalletVisibility()
            }
            3 -> {
                val mode = presenter.mode
                val selectedCards = presenter.selectedCards
                val tariffState = presenter.tariffState
                val router = presenter.router

                // Only TOP_UP_CARDS and ORDER_CARD are handled, so in any other mode this click
                // does nothing.
                when (mode) {
                    CardOrderType.TOP_UP_CARDS -> {
                        val price = tariffState.cardTariff?.amount ?: 0
                        val minPrice = OrdersViewPresenter.parsePrice(tariffState.cardTariff?.priceMin ?: "")
                        val maxPrice = OrdersViewPresenter.parsePrice(tariffState.cardTariff?.priceMax ?: "")

                        // Only wallet tariffs are limited by the tariff's price range
                        val isPriceInRange = !(tariffState.cardTariff?.isWalletTariff == true &&
                                (price < minPrice || price > maxPrice))

                        // The checks run in order and only the first failure is shown: a missing
                        // tariff, no cards in tariffState.cards, then the wallet price range. For
                        // example, a wallet tariff with amount 50 and a range parsed as 100 to
                        // 3000 fails the range check, and the message is formatted with the raw
                        // priceMin and priceMax strings.
                        if (tariffState.cardTariff == null) {
                            router.showText(presenter.context.getString(R.string.error_select_tariff_type))
                        } else if (tariffState.cards.isEmpty()) {
                            router.showText(presenter.context.getString(R.string.error_enter_card_numbers))
                        } else if (!isPriceInRange) {
                            router.showText(presenter.context.getString(
                                R.string.price_mask_helper,
                                tariffState.cardTariff?.priceMin ?: "",
                                tariffState.cardTariff?.priceMax ?: ""
                            ))
                        } else {
                            val params = CreateOrderParams.Builder()
                            val orderItemList = mutableListOf<OrderPaymentInfoParams>()

                            // Each number in presenter.cardList becomes one OWN_CARD item with its
                            // spaces removed, so "1234 5678" is sent as "12345678". Every item
                            // carries the same tariff and amount.
                            presenter.cardList.forEach { cardNumber ->
                                val orderItem = OrderPaymentInfoParams
                                    .Builder()
                                    .type(OrderType.OWN_CARD)
                                    .cardNumber(cardNumber.number.replace(" ", ""))
                                    .tariff(tariffState.cardTariff)
                                    .amount(tariffState.cardTariff?.amount ?: 0)
                                    .build()
                                orderItemList.add(orderItem)
                            }

                            params.paymentInfo(orderItemList)
                            val args = Bundle()
                            // The payment selection screen, 16, receives the current mode together
                            // with the params builder, which has not been built yet.
                            args.putSerializable("data", PaymentSelectionState(presenter.mode, params))
                            val screen = Screen(16, args)
                            router.openScreen(screen)
                        }
                    }
                    CardOrderType.ORDER_CARD -> {
                        // Only items with a wallet tariff are range-checked, each against its own
                        // parsed min and max.
                        val walletCardOrderItemList = mutableListOf<OrderCardItem>()
                        selectedCards.forEach { cardOrderItem ->
                            if (cardOrderItem.cardTariff?.isWalletTariff == true) {
                                walletCardOrderItemList.add(cardOrderItem)
                            }
                        }
                        // The first out-of-range item is kept, so the error message can show that
                        // item's own limits.
                        val isPriceOutOfRange = walletCardOrderItemList.firstOrNull {
                            val price = it.price
                            val minPrice = OrdersViewPresenter.parsePrice(it.cardTariff?.priceMin ?: "")
                            val maxPrice = OrdersViewPresenter.parsePrice(it.cardTariff?.priceMax ?: "")
                            price < minPrice || price > maxPrice
                        }

                        // The first failing rule wins, in this order: no cards, a card without a
                        // type, a card without a tariff, a quantity of zero or less, then the
                        // wallet price range.
                        if (selectedCards.isEmpty()) {
                            router.showText(presenter.context.getString(R.string.error_card_order_empty))
                        } else if (selectedCards.firstOrNull { (it.cardType == null) } != null) {
                            router.showText(presenter.context.getString(R.string.error_select_card_type))
                        } else if (selectedCards.firstOrNull { it.cardTariff == null } != null) {
                            router.showText(presenter.context.getString(R.string.error_select_tariff_type))
                        } else if (selectedCards.firstOrNull { it.amount <= 0 } != null) {
                            router.showText(presenter.context.getString(R.string.error_enter_amount_cards))
                        } else if (isPriceOutOfRange != null) {
                            router.showText(presenter.context.getString(
                                R.string.price_mask_helper,
                                isPriceOutOfRange.cardTariff?.priceMin ?: "",
                                isPriceOutOfRange.cardTariff?.priceMax ?: ""
                            ))
                        } else {
                            val params = CreateOrderParams.Builder()
                            val orderItemList = mutableListOf<OrderPaymentInfoParams>()

                            // Each selected card becomes one NEW_CARD item carrying its card type,
                            // tariff, quantity and price. Unlike top-up, no card number is sent.
                            selectedCards.forEach { cardOrderItem ->
                                val orderItem = OrderPaymentInfoParams
                                    .Builder()
                                    .type(OrderType.NEW_CARD)
                                    .cardType(cardOrderItem.cardType?.cardType)
                                    .tariff(cardOrderItem.cardTariff)
                                    .quantity(cardOrderItem.amount)
                                    .amount(cardOrderItem.price)
                                    .build()
                                orderItemList.add(orderItem)
                            }

                            params.paymentInfo(orderItemList)
                            val args = Bundle()
                            // This path opens screen 10 with PaymentArgs, while top-up opens
                            // screen 16 with PaymentSelectionState.
                            args.putSerializable("data", PaymentArgs(CardOrderType.ORDER_CARD, params))
                            val screen = Screen(10, args)
                            router.openScreen(screen)
                        }
                    }
                }
            }
            4 -> {
                val viewState = presenter.viewState as OrdersView
                val oldList = presenter.cardList
                // The view gets the list before it is emptied, so it still sees every entered
                // number while removing the chips.
                viewState.deleteAllCardNumberChips(oldList)
                oldList.clear()
                presenter.refreshView()
            }
            5 -> {
                val tariffState = presenter.tariffState
                var amount = tariffState.cardTariff?.amount ?: 0

                val min = OrdersViewPresenter.parsePrice(tariffState.cardTariff?.priceMin ?: "")
                // The amount steps down by 100 and is clamped at the parsed minimum. With amount
                // 250 and a minimum of 200, the step gives 150, which becomes 200. With no tariff,
                // amount starts at 0 and the copy below leaves cardTariff null.
                amount -= 100

                amount = if (amount <= min) min else amount
                // Writing back a copy replaces the tariff held in tariffState. The preset radio
                // selection is then cleared so no preset button stays checked for a stepped
                // amount.
                tariffState.cardTariff = tariffState.cardTariff?.copy(amount = amount)

                (presenter.viewState as OrdersView).clearSelectedPriceRadioGroup()
                presenter.showAmount()
                presenter.updateTotalPrice()
            }
            else -> {
                val tariffState = presenter.tariffState
                var amount = tariffState.cardTariff?.amount ?: 0

                val max = OrdersViewPresenter.parsePrice(tariffState.cardTariff?.priceMax ?: "")
                // The amount steps up by 100 and is clamped at the parsed maximum. An amount of
                // 2950 with a maximum of 3000 gives 3050, which becomes 3000.
                amount += 100

                amount = if (amount >= max) max else amount
                tariffState.cardTariff = tariffState.cardTariff?.copy(amount = amount)

                (presenter.viewState as OrdersView).clearSelectedPriceRadioGroup()
                presenter.showAmount()
                presenter.updateTotalPrice()
            }
        }
    }
}
