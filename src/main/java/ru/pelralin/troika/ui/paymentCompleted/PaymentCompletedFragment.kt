package ru.pelralin.troika.ui.paymentCompleted

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import app.paymentcompleted.PaymentCompletedClickListener
import app.ui.fragment.ExtendedRouterProvider
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentPaymentCompletedBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedView
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter

/**
 * Screen 11: the result of a payment (paid or not, tariff or order) with the order's details; the
 * positive button writes the ticket, picks a terminal or repeats the order, the negative one goes
 * to main (PaymentCompletedClickListener 0 and 1).
 */
class PaymentCompletedFragment : BaseFragment<FragmentPaymentCompletedBinding>(), PaymentCompletedView {

    companion object {
        fun newInstance(args: Bundle?): PaymentCompletedFragment =
            PaymentCompletedFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: PaymentCompletedViewPresenter

    fun providePresenter(): PaymentCompletedViewPresenter =
        PaymentCompletedViewPresenter((requireActivity() as ExtendedRouterProvider).router, arguments)

    /** Back leaves the result only through its buttons, as the payment is done. */
    override fun isBackNavigationEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPositiveAction.setOnClickListener(PaymentCompletedClickListener(this, 0))
        binding.btnNegativeAction.setOnClickListener(PaymentCompletedClickListener(this, 1))
    }

    override fun showLoading(isVisible: Boolean) {
        binding.includedCenterLoading.root.isVisible = isVisible
    }

    override fun showProgress(show: Boolean) = showLoading(show)

    override fun showGroupNotAvailableNfc(show: Boolean) {
        binding.groupNotAvailableNfc.isVisible = show
    }

    override fun showGroupPaymentDate(show: Boolean) {
        binding.groupPaymentDate.isVisible = show
    }

    override fun showNegativeButtonActionText(show: Boolean) {
        binding.btnNegativeAction.isVisible = show
    }

    override fun showPaymentFailedTitle(show: Boolean) {
        binding.tvPaymentFailedTitle.isVisible = show
    }

    override fun showPositiveButtonActionText(show: Boolean) {
        binding.btnPositiveAction.isVisible = show
    }

    override fun showWriteDownPurchasedTicket(show: Boolean) {
        binding.tvWriteDownPurchasedTicket.isVisible = show
    }

    override fun setDatePayment(text: String) {
        binding.tvDatePayment.text = text
    }

    override fun setNegativeButtonActionText(text: String) {
        binding.btnNegativeAction.text = text
    }

    override fun setOrderNumber(text: String) {
        binding.tvOrderNumber.text = text
    }

    override fun setPaymentType(text: String) {
        binding.tvPaymentType.text = text
    }

    override fun setPositiveButtonActionText(text: String) {
        binding.btnPositiveAction.text = text
    }

    override fun setRecipient(text: String) {
        binding.tvRecipient.text = text
    }

    override fun setTariffName(text: String) {
        binding.tvTariffName.text = text
    }

    override fun setToolbarTitle(text: String) {
        binding.tvToolbarTitle.text = text
        activity?.title = text
    }

    override fun setTotalAmount(text: String) {
        binding.tvTotalAmount.text = text
    }

    override fun setWriteDownPurchasedTicket(text: SpannableString) {
        binding.tvWriteDownPurchasedTicket.text = text
    }
}
