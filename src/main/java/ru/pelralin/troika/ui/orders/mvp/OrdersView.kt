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
 * SkipStrategy covers every method below: under Moxy a skipped command reaches only views attached
 * at the time of the call and is not replayed when a view attaches later, for example after
 * rotation.
 */
@StateStrategyType(SkipStrategy::class)
interface OrdersView : MvpView, LoadingView {
    fun setProgressVisible(isVisible: Boolean)
    fun showCardTariff(cardTariffData: CardTariffData)
    fun setCardReadEnabled(isEnabled: Boolean)
    fun setOrdersListVisible(isVisible: Boolean)
    fun showOrderDetails(cardNumber: CardNumber)
    fun showPaymentMessage(type: CardOrderType)
    fun setRefreshing(isRefreshing: Boolean)
    fun showCardStatus(adapter: CardNumberAdapter)
    fun setEmptyStateVisible(isVisible: Boolean)
    fun setSwitchEnabled(isEnabled: Boolean)
    fun setButtonsEnabled(isEnabled: Boolean)
    fun showOrderCreated(type: CardOrderType)
    fun setErrorVisible(isVisible: Boolean)
    fun setCardTypeListVisible(isVisible: Boolean)
    fun showMessage(message: String)
    fun showCardInfo(adapter: ZenvaVanAdapter)
    fun closeCardReader()
    fun setSwipeEnabled(isEnabled: Boolean)
    fun showHint(hint: SpannableString)
    fun setFilterVisible(isVisible: Boolean)
    fun setSearchEnabled(isEnabled: Boolean)
    fun showReadCardDialog(dialog: ReadCardDialog)
    fun showTariffList(cardNumber: CardNumber)
    /**
     * Elements are typed Any, so the receiving view has to tell item kinds apart itself.
     */
    fun showOrders(adapter: List<Any>)
    fun clearOrders()
    fun setPaymentEnabled(isEnabled: Boolean)
    fun showTitle(title: String)
    fun setDetailsVisible(isVisible: Boolean)
    fun onCardRead()
    fun onCardNotFound()
    fun showCardTariffDetails(cardTariffData: CardTariffData)
    fun setTariffVisible(isVisible: Boolean)
    fun showCardTypes(cardTypes: CardItemSelection)
}
