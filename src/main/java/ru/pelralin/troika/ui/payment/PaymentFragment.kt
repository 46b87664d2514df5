package ru.pelralin.troika.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.pelralin.troika.databinding.FragmentPaymentBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog
import ru.pelralin.troika.ui.payment.mvp.PaymentView
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import app.ui.fragment.ExtendedRouterProvider

/**
 * Screen 13: pay for a card. The card number is typed or read by NFC, a tariff is picked from the
 * drop-down, a wallet tariff takes an amount, and a receipt may go to an e-mail.
 */
class PaymentFragment : BaseFragment<FragmentPaymentBinding>(), PaymentView {

    @InjectPresenter
    lateinit var presenter: PaymentViewPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentViewPresenter =
        PaymentViewPresenter((requireActivity() as ExtendedRouterProvider).router, arguments)

    private var tariffs: List<CardTariffData> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cardNumberInput.doAfterTextChanged { presenter.setCardNumber(it?.toString().orEmpty()) }
            amountInput.doAfterTextChanged {
                presenter.amount = PaymentViewPresenter.parseAmount(it?.toString().orEmpty())
            }
            emailInput.doAfterTextChanged { presenter.email = it?.toString().orEmpty() }
            sendCheckToEmail.setOnCheckedChangeListener { _, checked -> presenter.onSendCheckToEmailChecked(checked) }
            tariffInput.setOnClickListener { tariffInput.showDropDown() }
            tariffInput.setOnItemClickListener { _, _, position, _ -> presenter.onTariffPicked(tariffs[position]) }
            scanCardButton.setOnClickListener { presenter.readCardThen {} }
            payButton.setOnClickListener { presenter.submitPayment() }
        }
    }

    override fun showProgress(show: Boolean) = showLoading(show)

    override fun enableCardScan(enabled: Boolean) { binding.scanCardButton.isEnabled = enabled }

    override fun setCheckedSendCheckToEmailCheckBox(checked: Boolean) { binding.sendCheckToEmail.isChecked = checked }

    override fun showButtonPay(isVisible: Boolean) { binding.payButton.isEnabled = isVisible }

    override fun showContent(isVisible: Boolean) { binding.paymentContent.isVisible = isVisible }

    override fun showEmailInput(isVisible: Boolean) { binding.emailInput.isVisible = isVisible }

    override fun showHintEnterCardOrScanCards(isVisible: Boolean) { binding.hintEnterCard.isVisible = isVisible }

    override fun showLoading(isVisible: Boolean) { binding.includedCenterLoading.root.isVisible = isVisible }

    override fun showPriceSection(isVisible: Boolean) { binding.priceSection.isVisible = isVisible }

    override fun showScanLoading(isVisible: Boolean) { binding.scanProgress.isVisible = isVisible }

    override fun fillCardNumber(cardNumber: String) {
        if (binding.cardNumberInput.text.toString() != cardNumber) binding.cardNumberInput.setText(cardNumber)
    }

    override fun setEmailEditText(email: String) {
        if (binding.emailInput.text.toString() != email) binding.emailInput.setText(email)
    }

    override fun setPrice(price: String) {
        if (binding.amountInput.text.toString() != price) binding.amountInput.setText(price)
    }

    override fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun clearFocusCardNumberInput() { binding.cardNumberInput.clearFocus() }

    override fun clearSelectedPriceRadioGroup() { binding.priceRadioGroup.clearCheck() }

    override fun setAutoCompleteAdapter(tariffs: List<CardTariffData>) {
        this.tariffs = ArrayList(tariffs)
        binding.tariffInput.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, this.tariffs.map { it.name.orEmpty() })
        )
    }

    override fun showReadCardDialog(dialog: ReadCardDialog) {
        dialog.show(childFragmentManager, ReadCardDialog::class.java.simpleName)
    }

    override fun showSelectedTariff(tariff: CardTariffData) {
        binding.tariffInput.setText(tariff.name.orEmpty(), false)
    }

    override fun showTotalPrice(price: String, isVisible: Boolean) {
        binding.totalPrice.text = price
        binding.totalPrice.isVisible = isVisible
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): PaymentFragment = PaymentFragment().apply { arguments = args }
    }
}
