/*
 * Shows an order summary in a RecyclerView as three row kinds: order lines, a delivery price and a
 * total. getItemViewType maps each item's class to a layout id. onCreateViewHolder inflates that
 * layout into the matching holder, and onBindViewHolder fills it in. Order lines find their tariff
 * in the card tariff list stored in Hawk, then compute unit and total prices from quantity, tariff
 * price, card price and deposit. Any other item class throws IllegalStateException.
 */
package ui.orderprocessed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.card.FormatUtils
import app.storage.PreferencesManager
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import order.summary.CardsOrderDelivery
import order.summary.CardsOrderTotal
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.order.domain.models.OrderData

class OrderItemsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set by the injection in init. Binding an order row before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsManager: PreferencesManager

    init {
        TroikaApp.instance?.appComponent()?.injectSharedDependency(this)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Layout ids double as view types, so onCreateViewHolder can inflate viewType directly.
        val viewType = when (item) {
            is OrderData -> R.layout.recycler_item_order_invoice_item
            is CardsOrderDelivery -> R.layout.recycler_item_order_invoice_delivery_price
            is CardsOrderTotal -> R.layout.recycler_item_cards_total
            else -> error("Unknown view type at position: $position")
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A holder that is not an OrderViewHolder fails here with ClassCastException before any
        // binding.
        holder as OrderViewHolder

        val item = getItem(position)
        when (holder) {
            is OrderDetailsViewHolder -> {
                item as OrderData
                // Runs before the Hawk read below; this is the only use of settingsManager.
                settingsManager.ensureInitialized()
                // A missing key gives an empty list. The match compares tariffId as a string with
                // the tariff's id, and no match leaves tariff null.
                val tariff = (Hawk.get<List<CardTariffData>>("card_tariffs", emptyList()) ?: emptyList())
                    .find { item.tariffId.toString() == it.id }
                val showTariffPrice = tariff?.isWalletTariff == true

                val quantity: Int = item.quantity
                // Wallet tariffs show the order's amount. Others use priceMax, or 0 when it is
                // missing or not numeric. Example: quantity 3 and priceMax "40" give 40 per ticket
                // and 120 in total.
                val tariffPrice: Float = if (showTariffPrice)
                    item.amount
                else
                    tariff?.priceMax?.toFloatOrNull()
                        ?: 0f
                val tariffTotalPrice: Float = quantity * tariffPrice

                val cardPrice: Float = item.cardType?.price?.toFloatOrNull()
                    ?: 0f
                val deposit: Float = item.cardType?.deposit?.toFloatOrNull()
                    ?: 0f
                // Example: price "50", deposit "100" and quantity 3 give 150 per card and 450 in
                // total. A missing card type counts as 0.
                val cardTotalPrice = quantity * (cardPrice + deposit)

                holder.titleView.text = tariff?.name ?: ""
                holder.titleValueView.text =
                    holder.contextOf.getString(R.string.price_mask, tariffPrice.formatPrice())
                holder.subTitleView.text =
                    holder.contextOf.resources.getQuantityString(
                        R.plurals.plurals_tickets,
                        quantity,
                        quantity
                    )
                holder.subTitleValueView.text =
                    holder.contextOf.getString(R.string.price_mask, tariffTotalPrice.formatPrice())

                // Without a card type the section is hidden, though its texts are still set to
                // empty or zero values.
                holder.cardTypeContainer.setVisible(item.cardType != null)
                holder.cardTypeNameView.text = item.cardType?.name ?: ""
                holder.cardTypePriceView.text =
                    holder.contextOf.getString(R.string.price_mask, (cardPrice + deposit).formatPrice())
                holder.cardTypeCountView.text =
                    holder.contextOf.resources.getQuantityString(R.plurals.plurals_cards, quantity, quantity)
                holder.cardTypeTotalPriceView.text =
                    holder.contextOf.getString(
                        R.string.price_mask,
                        cardTotalPrice.formatPrice()
                    )
            }
            is DeliveryPriceViewHolder -> {
                item as CardsOrderDelivery
                // Delivery and total rows show their strings as given, with no price formatting.
                holder.deliveryPriceView.text = item.price
            }
            is TotalPriceViewHolder -> {
                item as CardsOrderTotal
                holder.totalPriceView.text = item.total
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false leaves attaching the view to RecyclerView.
        return when (viewType) {
            R.layout.recycler_item_order_invoice_item -> {
                val itemView = inflater.inflate(viewType, parent, false)
                OrderDetailsViewHolder(itemView)
            }
            R.layout.recycler_item_order_invoice_delivery_price -> {
                val itemView = inflater.inflate(viewType, parent, false)
                DeliveryPriceViewHolder(itemView)
            }
            R.layout.recycler_item_cards_total -> {
                val itemView = inflater.inflate(viewType, parent, false)
                TotalPriceViewHolder(itemView)
            }
            else -> error("Unknown view type: $viewType")
        }
    }

    companion object {

        /**
         * One diff callback is shared by every adapter instance.
         */
        private val DIFF_CALLBACK = OrderDiffCallback()
    }
}

private val RecyclerView.ViewHolder.contextOf get() = itemView.context

/**
 * Delegates to FormatUtils for all Float prices above.
 */
private fun Number.formatPrice(): String = FormatUtils.formatPrice(this)

private fun View.setVisible(visible: Boolean) {
    // GONE also removes the view from layout, so the remaining rows close the gap.
    visibility = if (visible) View.VISIBLE else View.GONE
}
