package ru.pelralin.troika.ui.paymentCompleted.mvp

import android.text.SpannableString
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView

/**
 * The payment-completed screen, as its commands (PaymentCompletedBooleanCommand,
 * PaymentCompletedStringCommand, AdapterViewCommand 27) name it. SkipStrategy keeps no commands,
 * so a view attached later never gets earlier calls replayed.
 */
@StateStrategyType(SkipStrategy::class)
interface PaymentCompletedView : MvpView, LoadingView {

    fun showGroupNotAvailableNfc(show: Boolean)

    fun showGroupPaymentDate(show: Boolean)

    fun showNegativeButtonActionText(show: Boolean)

    fun showPaymentFailedTitle(show: Boolean)

    fun showPositiveButtonActionText(show: Boolean)

    fun showWriteDownPurchasedTicket(show: Boolean)

    fun setDatePayment(text: String)

    fun setNegativeButtonActionText(text: String)

    fun setOrderNumber(text: String)

    fun setPaymentType(text: String)

    fun setPositiveButtonActionText(text: String)

    fun setRecipient(text: String)

    fun setTariffName(text: String)

    fun setToolbarTitle(text: String)

    fun setTotalAmount(text: String)

    fun setWriteDownPurchasedTicket(text: SpannableString)
}
