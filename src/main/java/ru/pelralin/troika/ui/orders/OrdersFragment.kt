package ru.pelralin.troika.ui.orders

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import app.cardtype.CardItemSelection
import app.orders.text.CardOrderType
import app.orders.text.OrdersClickListener
import app.orders.text.OrdersSearchWatcher
import app.orders.text.RadioCheckedListener
import cardnumber.CardNumber
import com.google.android.material.chip.Chip
import moxy.presenter.InjectPresenter
import orders.OrdersActionHandler
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentOrdersBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.orders.dialogs.SelectCardTypeDialog
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog
import ru.pelralin.troika.ui.orders.mvp.OrdersView
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import zenvavan.CardNumberAdapter
import zenvavan.ZenvaVanAdapter

/**
 * Screen 9: top up own cards (card numbers as chips, typed or read by NFC, one tariff and, for a
 * wallet tariff, the amount) or order new cards (a row per card type), with the total and Next.
 */
class OrdersFragment : BaseFragment<FragmentOrdersBinding>(), OrdersView {

    companion object {
        fun newInstance(args: Bundle?): OrdersFragment = OrdersFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: OrdersViewPresenter

    private var priceWatcher: TextWatcher? = null
    private var amountListener: RadioGroup.OnCheckedChangeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The card number is typed as "1234 567 890" (Decoro); ten digits add a chip.
            MaskFormatWatcher(
                MaskImpl.createTerminated("____ ___ ___".map {
                    if (it == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(it).withTags(ru.tinkoff.decoro.slots.Slot.TAG_DECORATION)
                }.toTypedArray()),
            ).installOn(etCardNumber)
            etCardNumber.addTextChangedListener(OrdersSearchWatcher(this@OrdersFragment, 1))
            etSearchCard.addTextChangedListener(OrdersSearchWatcher(this@OrdersFragment, 0))
            priceWatcher = OrdersSearchWatcher(this@OrdersFragment, 2).also { inputAmount.etPrice.addTextChangedListener(it) }
            amountListener = RadioCheckedListener(this@OrdersFragment, 0).also {
                inputAmount.radioGroupPrice.setOnCheckedChangeListener(it)
            }
            // The 5000 preset is not one of this screen's amounts.
            inputAmount.radioGroupPrice.findViewById<View>(R.id.rb5000)?.visibility = View.GONE
            tvTariff.setOnClickListener(OrdersClickListener(this@OrdersFragment, 0))
            btnSearchCards.setOnClickListener(OrdersClickListener(this@OrdersFragment, 1))
            btnHideSearchCards.setOnClickListener(OrdersClickListener(this@OrdersFragment, 2))
            btnNext.setOnClickListener(OrdersClickListener(this@OrdersFragment, 3))
            btnDeleteAllCards.setOnClickListener(OrdersClickListener(this@OrdersFragment, 4))
            inputAmount.btnMinusPrice.setOnClickListener(OrdersClickListener(this@OrdersFragment, 5))
            inputAmount.btnPlusPrice.setOnClickListener(OrdersClickListener(this@OrdersFragment, 6))
            btnScanCard.setOnClickListener { presenter.showReadCardDialog {} }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        binding.progressBar.visibility = visibleIf(isVisible)
    }

    override fun enableCardScan(isEnabled: Boolean) {
        binding.btnScanCard.isEnabled = isEnabled
    }

    override fun setEnableScanCardButton(isEnabled: Boolean) {
        binding.btnScanCard.isEnabled = isEnabled
        binding.btnScanCard.alpha = if (isEnabled) 1f else 0.4f
    }

    override fun setHintCardNumberEditText(hasCards: Boolean) {
        binding.etCardNumber.setHint(if (hasCards) R.string.hint_card_number_add else R.string.hint_card_number)
    }

    override fun showButtonHideSearchCards(isVisible: Boolean) {
        binding.btnHideSearchCards.visibility = visibleIf(isVisible)
    }

    override fun showButtonSearchCards(isVisible: Boolean) {
        binding.btnSearchCards.visibility = visibleIf(isVisible)
    }

    override fun showCardListCountTitle(isVisible: Boolean) {
        binding.tvCardListCountTitle.visibility = visibleIf(isVisible)
    }

    override fun showCardsList(isVisible: Boolean) {
        binding.cardsListContainer.visibility = visibleIf(isVisible)
    }

    override fun showCardsSearchList(isVisible: Boolean) {
        binding.rvCardsSearch.visibility = visibleIf(isVisible)
    }

    override fun showDeleteAllCards(isVisible: Boolean) {
        binding.btnDeleteAllCards.visibility = visibleIf(isVisible)
    }

    override fun showHintEnterCardOrScanCards(isVisible: Boolean) {
        binding.tvHintEnterCardOrScanCards.visibility = visibleIf(isVisible)
    }

    override fun showInputAmountContainer(isVisible: Boolean) {
        binding.inputAmount.root.visibility = visibleIf(isVisible)
    }

    override fun showZenvaVan(isVisible: Boolean) {
        binding.rvZenvaVan.visibility = visibleIf(isVisible)
    }

    override fun showSearchCardContainer(isVisible: Boolean) {
        binding.searchCardContainer.visibility = visibleIf(isVisible)
    }

    override fun showTopUpCardsContainer(isVisible: Boolean) {
        binding.topUpCardsContainer.visibility = visibleIf(isVisible)
    }

    override fun updateAvailableSearchCards(isAvailable: Boolean) {
        binding.btnSearchCards.isEnabled = isAvailable
    }

    override fun addNewCardNumberChip(cardNumber: CardNumber) {
        val group = binding.chipGroupCards
        if (group.findViewById<View>(cardNumber.id) != null) return
        val chip = Chip(requireContext()).apply {
            id = cardNumber.id
            text = cardNumber.number
            isCloseIconVisible = true
            setOnCloseIconClickListener { OrdersActionHandler(presenter, 0).invoke(cardNumber) }
        }
        group.addView(chip)
        // A typed number that became a chip leaves the field empty for the next one (after the
        // text watchers now running are done with it).
        val field = binding.etCardNumber
        field.post { if (field.text.isNotEmpty()) field.text.clear() }
    }

    override fun deleteCardNumberChip(cardNumber: CardNumber) {
        binding.chipGroupCards.findViewById<View>(cardNumber.id)?.let { binding.chipGroupCards.removeView(it) }
    }

    override fun deleteAllCardNumberChips(cards: List<Any>) {
        binding.chipGroupCards.removeAllViews()
    }

    private val orderTypeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        CardOrderType.values().firstOrNull { it.buttonId == checkedId }?.let { presenter.changeMode(it) }
    }

    override fun addListenerRadioGroupOrderType() {
        binding.radioGroupOrderType.setOnCheckedChangeListener(orderTypeListener)
    }

    override fun clearListenerRadioGroupOrderType() {
        binding.radioGroupOrderType.setOnCheckedChangeListener(null)
    }

    override fun clearSelectedPriceRadioGroup() {
        val group = binding.inputAmount.radioGroupPrice
        group.setOnCheckedChangeListener(null)
        group.clearCheck()
        group.setOnCheckedChangeListener(amountListener)
    }

    override fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun setPrice(price: String) {
        // Written without the watcher, which would take it for typed input and clear the preset.
        val field = binding.inputAmount.etPrice
        if (field.text.toString() == price) return
        field.removeTextChangedListener(priceWatcher)
        field.setText(price)
        field.setSelection(field.text.length)
        field.addTextChangedListener(priceWatcher)
    }

    override fun setTotalValue(total: String) {
        binding.tvTotalValue.text = total
    }

    override fun setSumRangeTariff(cardTariffData: CardTariffData) {
        binding.inputAmount.tvSumRange.text =
            getString(R.string.price_mask_helper, cardTariffData.priceMin, cardTariffData.priceMax)
    }

    override fun setTicket(cardTariffData: CardTariffData?) {
        binding.tvTariff.text = cardTariffData?.name ?: getString(R.string.select_tariff)
    }

    override fun checkGroupOrderType(type: CardOrderType) {
        binding.radioGroupOrderType.check(type.buttonId)
    }

    override fun setChecked(type: CardOrderType) {
        binding.radioGroupOrderType.check(type.buttonId)
    }

    override fun attachCardsNumberSearchAdapter(adapter: CardNumberAdapter) {
        binding.rvCardsSearch.adapter = adapter
    }

    override fun attachZenvaVanAdapter(adapter: ZenvaVanAdapter) {
        binding.rvZenvaVan.adapter = adapter
    }

    override fun setCardListCountTitle(title: SpannableString) {
        binding.tvCardListCountTitle.text = title
    }

    override fun showReadCardDialog(dialog: ReadCardDialog) {
        dialog.show(childFragmentManager, ReadCardDialog::class.java.simpleName)
    }

    override fun showSelectCardTypeDialog(cardTypes: CardItemSelection) {
        SelectCardTypeDialog.newInstance(cardTypes).apply {
            cardTypeListener = { presenter.onCardTypeSelected(cardTypes.cardItem, it) }
        }.show(childFragmentManager, SelectCardTypeDialog::class.java.simpleName)
    }

    private fun visibleIf(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE
}
