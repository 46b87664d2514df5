package ru.pelralin.troika.ui.payment.mvp

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog

/**
 * The payment screen (13), rebuilt from its commands: BooleanViewCommand, StringViewCommand,
 * ClearFocusCommand, AdapterViewCommand (24-26) and MultiViewCommand (showTotalPrice).
 */
@StateStrategyType(SkipStrategy::class)
interface PaymentView : MvpView {
    fun enableCardScan(enabled: Boolean)
    fun setCheckedSendCheckToEmailCheckBox(checked: Boolean)
    fun showButtonPay(isVisible: Boolean)
    fun showContent(isVisible: Boolean)
    fun showEmailInput(isVisible: Boolean)
    fun showHintEnterCardOrScanCards(isVisible: Boolean)
    fun showLoading(isVisible: Boolean)
    fun showPriceSection(isVisible: Boolean)
    fun showScanLoading(isVisible: Boolean)
    fun fillCardNumber(cardNumber: String)
    fun setEmailEditText(email: String)
    fun setPrice(price: String)
    fun showToast(text: String)
    fun clearFocusCardNumberInput()
    fun clearSelectedPriceRadioGroup()
    fun setAutoCompleteAdapter(tariffs: List<CardTariffData>)
    fun showReadCardDialog(dialog: ReadCardDialog)
    fun showSelectedTariff(tariff: CardTariffData)
    fun showTotalPrice(price: String, isVisible: Boolean)
}
