/*
 * Declares the calls made on the orders screen, grouped under the command class that
 * OrdersView$$State wraps each one in; within a group, the number built into each command tells
 * the sibling methods apart.
 */
package ru.pelralin.troika.ui.orders.mvp

import android.text.SpannableString
import app.cardtype.CardItemSelection
import cardnumber.CardNumber
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import zenvavan.CardNumberAdapter
import zenvavan.ZenvaVanAdapter
import app.orders.text.CardOrderType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog

/**
 * The orders screen (top-up of own cards, order of new cards). The method names are those the
 * command classes (orders.*Command, AdapterViewCommand) carry as tags. SkipStrategy covers every
 * method except addNewCardNumberChip, whose command keeps the latest add for a reattached view.
 */
@StateStrategyType(SkipStrategy::class)
interface OrdersView : MvpView, LoadingView {
    // BooleanOrdersCommand 0..15
    fun enableCardScan(isEnabled: Boolean)
    fun setEnableScanCardButton(isEnabled: Boolean)
    fun setHintCardNumberEditText(hasCards: Boolean)
    fun showButtonHideSearchCards(isVisible: Boolean)
    fun showButtonSearchCards(isVisible: Boolean)
    fun showCardListCountTitle(isVisible: Boolean)
    fun showCardsList(isVisible: Boolean)
    fun showCardsSearchList(isVisible: Boolean)
    fun showDeleteAllCards(isVisible: Boolean)
    fun showHintEnterCardOrScanCards(isVisible: Boolean)
    fun showInputAmountContainer(isVisible: Boolean)
    /**
     * Sent with index 12, because 11 goes to showLoading from LoadingView, which shares this
     * command class.
     */
    fun showZenvaVan(isVisible: Boolean)
    fun showSearchCardContainer(isVisible: Boolean)
    fun showTopUpCardsContainer(isVisible: Boolean)
    fun updateAvailableSearchCards(isAvailable: Boolean)

    // CardNumberChipCommand
    fun addNewCardNumberChip(cardNumber: CardNumber)
    /**
     * CardNumberChipCommand index 1; addNewCardNumberChip is 0.
     */
    fun deleteCardNumberChip(cardNumber: CardNumber)

    // OrderRadioCommand
    fun addListenerRadioGroupOrderType()
    /**
     * OrderRadioCommand indices run add listener 0, this 1, clearSelectedPriceRadioGroup 2,
     * hideKeyboard 3; the class takes no other argument.
     */
    fun clearListenerRadioGroupOrderType()
    fun clearSelectedPriceRadioGroup()
    fun hideKeyboard()

    // SetPriceCommand
    fun setPrice(price: String)
    /**
     * SetPriceCommand index 1, setPrice being 0; both forward the text unchanged.
     */
    fun setTotalValue(total: String)

    // SetTariffCommand
    fun setSumRangeTariff(cardTariffData: CardTariffData)
    /**
     * The only tariff call that accepts null; it is SetTariffCommand index 1, and
     * setSumRangeTariff is 0.
     */
    fun setTicket(cardTariffData: CardTariffData?)

    // CheckGroupOrderTypeCommand
    fun checkGroupOrderType(type: CardOrderType)
    /**
     * CheckGroupOrderTypeCommand index 1; checkGroupOrderType is 0.
     */
    fun setChecked(type: CardOrderType)

    // AdapterViewCommand 17..22
    fun attachCardsNumberSearchAdapter(adapter: CardNumberAdapter)
    fun attachZenvaVanAdapter(adapter: ZenvaVanAdapter)
    /**
     * Elements are typed Any, so views receive whatever list the caller built; the state wraps it
     * in AdapterViewCommand with an explicit null second argument.
     */
    fun deleteAllCardNumberChips(cards: List<Any>)
    fun setCardListCountTitle(title: SpannableString)
    fun showReadCardDialog(dialog: ReadCardDialog)
    fun showSelectCardTypeDialog(cardTypes: CardItemSelection)
}
