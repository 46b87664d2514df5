package ru.pelralin.troika.ui.paymentCompleted.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import moxy.viewstate.MvpViewState
import app.payment2.PaymentCompletedBooleanCommand
import app.payment2.PaymentCompletedStringCommand

class `PaymentCompletedView$$State` : MvpViewState<PaymentCompletedView>(), PaymentCompletedView {

    /**
     * Each method records its command with beforeApply first, so that happens even when no view is
     * attached. It returns early when there is none and calls afterApply only after every attached
     * view has been updated.
     */
    override fun setContentVisible(isVisible: Boolean) {
        // Boolean commands here use the second argument values 0 to 6, each exactly once. String
        // commands use 0 to 8, each exactly once.
        val command = PaymentCompletedBooleanCommand(isVisible, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setContentVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    override fun setCloseVisible(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 3)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCloseVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    override fun setRetryVisible(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRetryVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 5)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setProgressVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    override fun showTitle(title: String) {
        val command = PaymentCompletedStringCommand(title, 7)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTitle(title)}

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = PaymentCompletedStringCommand(message, 6)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(message)}

        viewCommands.afterApply(command)
    }

    override fun showPrice(price: String) {
        val command = PaymentCompletedStringCommand(price, 2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPrice(price)}

        viewCommands.afterApply(command)
    }

    override fun showTicketNumber(ticketNumber: String) {
        val command = PaymentCompletedStringCommand(ticketNumber, 4)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTicketNumber(ticketNumber)}

        viewCommands.afterApply(command)
    }

    override fun showAmount(amount: String) {
        val command = PaymentCompletedStringCommand(amount, 3)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAmount(amount)}

        viewCommands.afterApply(command)
    }

    override fun showOrderNumber(orderNumber: String) {
        val command = PaymentCompletedStringCommand(orderNumber, 8)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOrderNumber(orderNumber)}

        viewCommands.afterApply(command)
    }

    override fun showDate(date: String) {
        val command = PaymentCompletedStringCommand(date, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDate(date)}

        viewCommands.afterApply(command)
    }

    override fun showStatus(status: String) {
        val command = PaymentCompletedStringCommand(status, 5)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showStatus(status)}

        viewCommands.afterApply(command)
    }

    override fun showHint(hint: String) {
        val command = PaymentCompletedStringCommand(hint, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showHint(hint)}

        viewCommands.afterApply(command)
    }

    override fun showFormattedMessage(message: SpannableString) {
        // Formatted text uses a separate command class with a null second argument rather than the
        // string command.
        val command = AdapterViewCommand(message, null)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFormattedMessage(message)}

        viewCommands.afterApply(command)
    }

    override fun setPayButtonVisible(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 4)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPayButtonVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    override fun setButtonVisible(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 6)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setButtonVisible(isVisible)}

        viewCommands.afterApply(command)
    }

    /**
     * showProgress is declared by LoadingView, not PaymentCompletedView, but it goes through the
     * same record-and-forward steps.
     */
    override fun showLoading(isVisible: Boolean) {
        val command = PaymentCompletedBooleanCommand(isVisible, 2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading(isVisible)}

        viewCommands.afterApply(command)
    }
}
