package zenvavan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.pelralin.troika.R

/**
 * The list of new-card order rows on the orders screen ("ZenvaVan" mode): an OrderCardItem row
 * (card type, tariff, quantity and, for a wallet tariff, the amount), an add row (AddCardOrder), a
 * delete-or-add row (DeleteOrAddCardOrder) and ZenvaVanDivider. Every user action goes to the
 * presenter through the nine callbacks, in the order OrdersViewPresenter passes them.
 */
class ZenvaVanAdapter(
    @JvmField val onCardTypeClick: (Any?) -> Unit,
    @JvmField val onTariffClick: (Any?) -> Unit,
    @JvmField val onAmountChange: (Any?) -> Unit,
    @JvmField val onAddCardClick: (Any?) -> Unit,
    @JvmField val onDeleteCardClick: (Any?) -> Unit,
    @JvmField val onMinusPriceClick: (Any?) -> Unit,
    @JvmField val onPlusPriceClick: (Any?) -> Unit,
    @JvmField val onRemoveTap: (Any?) -> Unit,
    @JvmField val onPriceSelected: (Any?) -> Unit,
) : ListAdapter<Any, OrderBaseViewHolder>(CardItemDiffCallback.INSTANCE) {

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is OrderCardItem -> TYPE_CARD
            is AddCardOrder -> TYPE_ADD
            is DeleteOrAddCardOrder -> TYPE_DELETE_ADD
            else -> TYPE_DIVIDER
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CARD -> OrderCardViewHolder(inflater.inflate(R.layout.recycler_item_zenva_van, parent, false))
            TYPE_ADD -> AddCardViewHolder(inflater.inflate(R.layout.recycler_item_zenva_van_add_card, parent, false))
            TYPE_DELETE_ADD ->
                DeleteAddCardViewHolder(inflater.inflate(R.layout.recycler_item_zenva_van_delete_add_card, parent, false))
            else -> FooterViewHolder(inflater.inflate(R.layout.recycler_item_zenva_van_divider, parent, false))
        }
    }

    override fun onBindViewHolder(holder: OrderBaseViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is OrderCardItem -> bindCard(holder as OrderCardViewHolder, item)
            is AddCardOrder ->
                (holder as AddCardViewHolder).addCardButton.setOnClickListener { onAddCardClick(item.cardNumber) }
            is DeleteOrAddCardOrder -> {
                holder as DeleteAddCardViewHolder
                holder.deleteCardButton.setOnClickListener(OrderClickListener(this, item, 0))
                holder.addCardButton.setOnClickListener(OrderClickListener(this, item, 1))
            }
            else -> Unit
        }
    }

    private fun bindCard(holder: OrderCardViewHolder, item: OrderCardItem) {
        val context = holder.itemView.context
        holder.cardTypeValue.text = item.cardType?.cardTypeName ?: context.getString(R.string.select_card_type)
        holder.cardTypeValue.setOnClickListener(CardItemClickListener(this, item, 0))
        val tariff = item.cardTariff
        holder.ticketValue.text = tariff?.name ?: context.getString(R.string.select_tariff)
        holder.ticketValue.setOnClickListener(CardItemClickListener(this, item, 1))
        holder.tariffImage.visibility = if (tariff != null) View.VISIBLE else View.GONE

        // Watchers are taken off while the row's own values are written back, so a rebind does
        // not report them as user input; text that already matches is left alone (cursor kept).
        holder.amountWatcher?.let { holder.amountValue.removeTextChangedListener(it) }
        setTextIfChanged(holder.amountValue, if (item.amount > 0) item.amount.toString() else "")
        holder.amountWatcher = AmountTextWatcher(this, item).also { holder.amountValue.addTextChangedListener(it) }

        // The amount block is for wallet tariffs only: presets, +-100 and a typed amount.
        holder.amountContainer.visibility = if (tariff?.isWalletTariff == true) View.VISIBLE else View.GONE
        val priceListener = PriceCheckedListener(this, item)
        holder.priceRadioGroup.setOnCheckedChangeListener(null)
        if (item.selectedPriceId != -1) {
            holder.priceRadioGroup.check(item.selectedPriceId)
        } else {
            holder.priceRadioGroup.clearCheck()
        }
        holder.priceRadioGroup.setOnCheckedChangeListener(priceListener)
        holder.priceWatcher?.let { holder.priceValue.removeTextChangedListener(it) }
        setTextIfChanged(holder.priceValue, if (item.price > 0) item.price.toString() else "")
        holder.priceWatcher =
            RadioResetTextWatcher(this, item, holder, priceListener).also { holder.priceValue.addTextChangedListener(it) }
        holder.minusPriceButton.setOnClickListener(MultiActionClickListener(this, item, holder, priceListener, 0))
        holder.plusPriceButton.setOnClickListener(MultiActionClickListener(this, item, holder, priceListener, 1))
        holder.sumRange.text =
            if (tariff != null) context.getString(R.string.price_mask_helper, tariff.priceMin, tariff.priceMax) else ""
    }

    private fun setTextIfChanged(view: android.widget.TextView, text: String) {
        if (view.text.toString() != text) view.text = text
    }

    companion object {
        const val TYPE_CARD = 0
        const val TYPE_ADD = 1
        const val TYPE_DELETE_ADD = 2
        const val TYPE_DIVIDER = 3
    }
}
