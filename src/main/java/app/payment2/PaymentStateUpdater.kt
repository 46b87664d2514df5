/*
 * Fills the payment-completed view, or reports an error, depending on the kind given at
 * construction. Kind 0 takes the selected CardTariffData. It sets the buttons and visible groups
 * from the presenter's payment status, then fills the detail fields from the order and the
 * authorized phone number. Any other kind takes a Throwable and passes it to the presenter's error
 * processor.
 */
package app.payment2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.payment.args.PaymentStatus
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter
import app.card.DateTimeHelper

class PaymentStateUpdater(private val presenter: PaymentCompletedViewPresenter, private val kind: Int) :
    (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        // The argument is cast by kind, so a value that does not match the kind throws a
        // ClassCastException.
        when (kind) {
            0 -> {
                val card = p1 as CardTariffData
                val paymentArgs = presenter.paymentArgs
                // When paymentArgs is null, status is null and the else branch leaves buttons and
                // groups as they were. The detail fields below are still filled, mostly with the
                // absent string.
                val status = paymentArgs?.status
                when (status) {
                    PaymentStatus.TARIFF_PAID -> {
                        presenter.viewState.showGroupPaymentDate(true)
                        val nfcAvailable = presenter.nfcAvailable
                        // Without NFC, the not-available group is shown and the positive button
                        // offers to select a terminal instead of writing the ticket now.
                        presenter.viewState.showGroupNotAvailableNfc(!nfcAvailable)
                        presenter.viewState.setPositiveButtonActionText(
                            if (nfcAvailable) {
                                presenter.context.getString(R.string.button_write_ticket_now)
                            } else {
                                presenter.context.getString(R.string.select_terminal_for_recording)
                            }
                        )
                        presenter.viewState.setNegativeButtonActionText(
                            presenter.context.getString(R.string.button_navigate_to_main_screen)
                        )
                        presenter.viewState.showPositiveButtonActionText(true)
                        presenter.viewState.showNegativeButtonActionText(true)
                        // The two-part write-down message is built and shown only when NFC is
                        // available.
                        if (nfcAvailable) {
                            val messageToWriteTicket =
                                presenter.context.getString(R.string.text_write_down_purchased_ticket)
                            val navigateToMessage =
                                presenter.context.getString(R.string.text_on_card_start_traveling)
                            val message = SpannableString(
                                messageToWriteTicket + navigateToMessage
                            )
                            // The coloured range ends where the first string ends. A 20-char first
                            // part colours indices 0 to 19, leaving the second string uncoloured.
                            message.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(presenter.context, R.color.black_text_2)),
                                0,
                                messageToWriteTicket.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            presenter.viewState.setWriteDownPurchasedTicket(message)
                            presenter.viewState.showWriteDownPurchasedTicket(true)
                        }
                    }
                    // A failed tariff payment hides the payment date group, shows the failure
                    // title and offers try-again and try-later buttons.
                    PaymentStatus.TARIFF_NOT_PAID -> {
                        presenter.viewState.showGroupPaymentDate(false)
                        presenter.viewState.showPaymentFailedTitle(true)
                        presenter.viewState.setPositiveButtonActionText(
                            presenter.context.getString(R.string.button_yes_try_again)
                        )
                        presenter.viewState.setNegativeButtonActionText(
                            presenter.context.getString(R.string.button_no_try_later)
                        )
                        presenter.viewState.showPositiveButtonActionText(true)
                        presenter.viewState.showNegativeButtonActionText(true)
                    }
                    // The two order statuses differ only in whether the payment date group is
                    // shown; both offer a repeat-order button.
                    PaymentStatus.ORDER_PAID -> {
                        presenter.viewState.showGroupPaymentDate(true)
                        presenter.viewState.setPositiveButtonActionText(
                            presenter.context.getString(R.string.button_repeat_order)
                        )
                        presenter.viewState.setNegativeButtonActionText(
                            presenter.context.getString(R.string.button_navigate_to_main_screen)
                        )
                        presenter.viewState.showPositiveButtonActionText(true)
                        presenter.viewState.showNegativeButtonActionText(true)
                    }
                    PaymentStatus.ORDER_NOT_PAID -> {
                        presenter.viewState.showGroupPaymentDate(false)
                        presenter.viewState.setPositiveButtonActionText(
                            presenter.context.getString(R.string.button_repeat_order)
                        )
                        presenter.viewState.setNegativeButtonActionText(
                            presenter.context.getString(R.string.button_navigate_to_main_screen)
                        )
                        presenter.viewState.showPositiveButtonActionText(true)
                        presenter.viewState.showNegativeButtonActionText(true)
                    }
                    else -> Unit
                }
                val order = paymentArgs?.order
                val mask = presenter.tariffMask
                // The shared mask is cleared before the phone number is inserted at position 0, so
                // text from an earlier call does not remain in it.
                mask.clear()
                mask.insertAt(0, PelraLinTroikaAuthorizedPhoneNumber().execute())
                val phone = mask.toString()
                val orderNumber = if (order == null) {
                    presenter.context.getString(R.string.absent)
                } else {
                    presenter.context.getString(R.string.number_mask, order.orderId.toString())
                }
                // TARIFF_NOT_PAID shows the payment-failed title in place of a sum, even when the
                // order has a total. Otherwise, a missing order or total shows the absent string.
                val amount = if (paymentArgs != null && paymentArgs.status === PaymentStatus.TARIFF_NOT_PAID) {
                    presenter.context.getString(R.string.title_payment_failed)
                } else if (order?.totalAmount == null) {
                    presenter.context.getString(R.string.absent)
                } else {
                    presenter.context.getString(R.string.price_mask, order?.totalAmount)
                }
                // A null or empty paidAt gives the absent string. Otherwise the value is parsed
                // twice with the same input pattern, once into a day, month-name and year form and
                // once into hours and minutes. The two parts are then joined through
                // text_bullet_mask.
                val paidTime = when {
                    order == null || order.paidAt.isNullOrEmpty() -> presenter.context.getString(R.string.absent)
                    else -> {
                        val date = DateTimeHelper.convertTime(
                            order.paidAt,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMMM yyyy"
                        )
                        val time = DateTimeHelper.convertTime(
                            order.paidAt,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm"
                        )
                        presenter.context.getString(R.string.text_bullet_mask, date, time)
                    }
                }
                // A tariff without a name shows an empty string rather than the absent text.
                presenter.viewState.setTariffName(card.name ?: "")
                presenter.viewState.setTotalAmount(amount)
                presenter.viewState.setOrderNumber(orderNumber)
                // Order statuses show the order's VAT number through inn_mask, with an empty
                // string when it is missing. Tariff statuses and a null status show the phone
                // instead.
                presenter.viewState.setRecipient(
                    if (status == PaymentStatus.ORDER_PAID || status == PaymentStatus.ORDER_NOT_PAID) {
                        presenter.context.getString(
                            R.string.inn_mask,
                            order?.vatNumber ?: ""
                        )
                    } else phone
                )
                presenter.viewState.setPaymentType(
                    order?.paidVia ?: presenter.context.getString(R.string.absent)
                )
                presenter.viewState.setDatePayment(paidTime)
            }
            else -> {
                // The presenter and its processRepeatOrder reference are passed along with the
                // error.
                presenter.errorProcessor.processError(p1 as Throwable, presenter, presenter::processRepeatOrder)
            }
        }
    }
}
