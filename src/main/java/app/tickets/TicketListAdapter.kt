/*
 * Shows a mixed ticket list in a RecyclerView made of one buy-ticket row and purchased-service
 * rows, using each row's layout resource id as its view type. getItemViewType picks the layout
 * from the item's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * connects clicks to the three presenter callbacks passed in. Purchased rows are tinted from flags
 * on the service: writable or remotely used services get the bright palette, and the rest are
 * grey.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.main.PresenterArgRef
import app.main.PresenterFunctionRef
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.databinding.RecyclerItemBuyTicketBinding
import ru.pelralin.troika.databinding.RecyclerItemPurchasedTicketBinding
import app.card.ViewUtils

class TicketListAdapter(
    private val detailsAction: PresenterArgRef,
    private val writeOrReturnAction: PresenterArgRef,
    private val buyAction: PresenterFunctionRef,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Injection runs during construction; if the app instance is null, the safe-call chain skips
     * it and nothing is injected.
     */
    init {
        TroikaApp.instance?.appComponent()?.injectTicketListAdapter(this)
    }

    /**
     * Because the layout id is the view type, this method and onCreateViewHolder stay matched; an
     * item of any other class throws, so submitted lists may hold only these two types.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is BuyTicketUi -> R.layout.recycler_item_buy_ticket
        is CardAvailableService -> R.layout.recycler_item_purchased_ticket
        else -> throw IllegalStateException("Unknown view type at position: $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.recycler_item_buy_ticket -> BindingViewHolder(
                RecyclerItemBuyTicketBinding.inflate(inflater, parent, false)
            )

            R.layout.recycler_item_purchased_ticket -> PurchasedTicketViewHolder(
                RecyclerItemPurchasedTicketBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before any binding, so a holder that is not a TicketViewHolder throws
        // here.
        holder as TicketViewHolder
        val item = getItem(position)
        if (holder is BindingViewHolder) {
            // The buy row ignores its item, and a click calls buyAction with no argument.
            ViewUtils.setThrottledClickListener(holder.itemView) { buyAction() }
        } else if (holder is PurchasedTicketViewHolder) {
            item as CardAvailableService
            // For example, a service with isCanWrite false and isUsedByRemote true still gets the
            // pearl background, black name text and orange price.
            val cardBackgroundColor = when {
                item.isCanWrite || item.isUsedByRemote -> holder.pearlColor
                else -> holder.greyColor
            }
            val nameTextColor = when {
                item.isCanWrite || item.isUsedByRemote -> holder.blackText2Color
                else -> holder.greyText10Color
            }
            val priceTextColor = when {
                item.isCanWrite || item.isUsedByRemote -> holder.orangeColor
                else -> holder.greyText10Color
            }
            // Write takes priority over return, so a service that allows both shows the write
            // label; with neither, the label is empty and the button is hidden below.
            val buttonText = when {
                item.isCanWrite -> holder.context.getString(R.string.button_write_ticket)
                item.isCanCancel -> holder.context.getString(R.string.button_return)
                else -> ""
            }
            val buttonBackgroundColor = when {
                item.isCanWrite || item.isUsedByRemote -> holder.orangeColor
                else -> holder.greyText10Color
            }
            holder.binding.run {
                root.setCardBackgroundColor(cardBackgroundColor)
                nameTextView.text = item.name
                nameTextView.setTextColor(nameTextColor)
                priceTextView.text = priceTextView.context.getString(R.string.price_mask, item.price)
                priceTextView.setTextColor(priceTextColor)
                button.text = buttonText
                // The button is visible exactly in the two cases where buttonText is not empty.
                ViewUtils.setVisible(button, item.isCanWrite || item.isCanCancel)
                labelTextView.setTextColor(buttonBackgroundColor)
                ViewUtils.setVisible(locationStatusTextView, item.isUsedByRemote)
                // The row click and the button click both receive the same bound service item,
                // going to details and to write-or-return respectively.
                ViewUtils.setThrottledClickListener(holder.itemView) { detailsAction(item) }
                ViewUtils.setThrottledClickListener(button) { writeOrReturnAction(item) }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so every adapter instance shares this one diff callback.
         */
        private val DIFF_CALLBACK = CardServiceDiffCallback()
    }
}
