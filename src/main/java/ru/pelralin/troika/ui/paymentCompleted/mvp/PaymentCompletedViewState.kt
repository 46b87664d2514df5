package ru.pelralin.troika.ui.paymentCompleted.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import app.payment2.PaymentCompletedBooleanCommand
import app.payment2.PaymentCompletedStringCommand

/**
 * Each method records its command with beforeApply first, so that happens even when no view is
 * attached. It returns early when there is none and calls afterApply only after every attached
 * view has been updated. Boolean commands use types 0 to 6 and string commands 0 to 8, as their
 * classes name them; the formatted message goes through AdapterViewCommand 27.
 */
class `PaymentCompletedView$$State` : MvpViewState<PaymentCompletedView>(), PaymentCompletedView {

    private fun run(command: ViewCommand<PaymentCompletedView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun showGroupNotAvailableNfc(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 0))

    override fun showGroupPaymentDate(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 1))

    override fun showLoading(isVisible: Boolean) = run(PaymentCompletedBooleanCommand(isVisible, 2))

    override fun showNegativeButtonActionText(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 3))

    override fun showPaymentFailedTitle(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 4))

    override fun showPositiveButtonActionText(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 5))

    override fun showWriteDownPurchasedTicket(show: Boolean) = run(PaymentCompletedBooleanCommand(show, 6))

    override fun setDatePayment(text: String) = run(PaymentCompletedStringCommand(text, 0))

    override fun setNegativeButtonActionText(text: String) = run(PaymentCompletedStringCommand(text, 1))

    override fun setOrderNumber(text: String) = run(PaymentCompletedStringCommand(text, 2))

    override fun setPaymentType(text: String) = run(PaymentCompletedStringCommand(text, 3))

    override fun setPositiveButtonActionText(text: String) = run(PaymentCompletedStringCommand(text, 4))

    override fun setRecipient(text: String) = run(PaymentCompletedStringCommand(text, 5))

    override fun setTariffName(text: String) = run(PaymentCompletedStringCommand(text, 6))

    override fun setToolbarTitle(text: String) = run(PaymentCompletedStringCommand(text, 7))

    override fun setTotalAmount(text: String) = run(PaymentCompletedStringCommand(text, 8))

    @Suppress("UNCHECKED_CAST")
    override fun setWriteDownPurchasedTicket(text: SpannableString) =
        run(AdapterViewCommand(text, null as Any?) as ViewCommand<PaymentCompletedView>)
}
