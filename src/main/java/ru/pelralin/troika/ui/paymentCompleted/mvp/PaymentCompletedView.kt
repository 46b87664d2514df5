package ru.pelralin.troika.ui.paymentCompleted.mvp

import android.text.SpannableString
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView

/**
 * SkipStrategy keeps no commands, so a view attached later never gets earlier calls replayed;
 * anything it needs must be sent again once it is attached.
 */
@StateStrategyType(SkipStrategy::class)
interface PaymentCompletedView : MvpView, LoadingView {

    fun setContentVisible(isVisible: Boolean)

    fun setCloseVisible(isVisible: Boolean)

    fun setRetryVisible(isVisible: Boolean)

    fun setProgressVisible(isVisible: Boolean)

    fun setButtonVisible(isVisible : Boolean)

    fun setPayButtonVisible(isVisible: Boolean)

    fun showTitle(title: String)

    fun showError(message: String)

    fun showPrice(price: String)

    fun showTicketNumber(ticketNumber: String)

    fun showStatus(status: String)

    fun showAmount(amount: String)

    fun showOrderNumber(orderNumber: String)

    fun showDate(date: String)

    fun showHint(hint: String)

    fun showFormattedMessage(message: SpannableString)
}
