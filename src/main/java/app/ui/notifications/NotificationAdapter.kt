/*
 * Displays a paged list of notifications split into two row kinds: date headers and notification
 * entries. getItemViewType returns a layout resource id, and onCreateViewHolder inflates that same
 * id, so the view type and the holder class always agree. onBindViewHolder relies on that
 * agreement to cast each item to Header or Value and fill its views. Entry rows also report clicks
 * and every bind back through onItemAction.
 */
package app.ui.notifications

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.card.ViewUtils
import kotlin.NoWhenBranchMatchedException
import ru.pelralin.troika.R

class NotificationAdapter(
    private val onItemAction: (NotificationAction) -> Unit,
) : PagingDataAdapter<NotificationDisplayableItem, RecyclerView.ViewHolder>(NotificationDisplayableItem.DiffCallback) {

    /**
     * A null item, which PagingDataAdapter returns for placeholders, falls through to else and
     * throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is NotificationDisplayableItem.Header -> R.layout.recycler_item_notification_header
            is NotificationDisplayableItem.Value -> R.layout.recycler_item_notification
            else -> throw IllegalStateException("Unknown view type at position: $position")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val currentItem = getItem(position)

        // The holder class follows from the item's view type, so the Header and Value casts below
        // match the item.
        when (viewHolder) {
            is DateHeaderViewHolder ->
                viewHolder.timeView
                    .text = (currentItem as NotificationDisplayableItem.Header).dateTime

            is NotificationViewHolder -> {

                val notificationViewHolder = viewHolder

                val context = notificationViewHolder.view.context
                val blackTextColor =
                    ContextCompat.getColor(context, R.color.black_text_2)
                val greyTextColor = ContextCompat.getColor(context, R.color.grey_text)

                val record = (currentItem as NotificationDisplayableItem.Value).pushRecord
                // Read messages get grey text and unread ones black; unread rows also show
                // newMessageIcon.
                val textColor = if (record.isMessageRead) greyTextColor else blackTextColor

                ViewUtils.setVisible(
                    notificationViewHolder.newMessageIcon,
                    !record.isMessageRead
                )

                val type = record.type
                // The lookup table turns the type's ordinal into a case number, for example 2 for
                // a warning icon. A null type becomes -1 and shares the default icon with case 1.
                // Any number outside 1..5 throws.
                val iconResource = when (if (type == null) -1 else NotificationTypeMapping.`$SwitchMap$ru$pelralin$troika$core$schemas$enums$NotificationType`[type.ordinal]) {
                    -1, 1 -> R.drawable.ic_notification_default
                    2 -> R.drawable.ic_notification_warning
                    3 -> R.drawable.ic_notification_success
                    4 -> R.drawable.ic_notification_available
                    5 -> R.drawable.ic_notification_maintenance
                    else -> throw NoWhenBranchMatchedException()
                }

                // Null title or message becomes "", so a recycled row never keeps its previous
                // text.
                val title = record.title.orEmpty()
                val message = record.message.orEmpty()

                notificationViewHolder.notificationIcon.setImageResource(iconResource)
                notificationViewHolder.titleView.text = title

                notificationViewHolder.messageView.apply {
                    setTextColor(textColor)

                    // The message is parsed as HTML, so anchor tags become link spans before the
                    // URLs are made clickable.
                    text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    with(ViewUtils) { makeUrlsClickable() }

                    // LinkMovementMethod lets taps on link spans reach those spans.
                    movementMethod = LinkMovementMethod()

                    // Only a message without a case-insensitive "<a href" gets a do-nothing click
                    // listener; messages with anchors rely on the movement method alone.
                    if (!message.contains("<a href", ignoreCase = true)) {
                        setOnClickListener { }
                    }
                }

                notificationViewHolder.timeView.text = record.timeFormat

                // Taps on the whole row are throttled and reported as OnNotificationClicked with
                // this row's record.
                ViewUtils.setThrottledClickListener(notificationViewHolder.itemView) {
                    onItemAction.invoke(OnNotificationClicked(currentItem.pushRecord))
                }

                // Every bind reports OnNotificationBind, so a record that is rebound, for instance
                // after scrolling back, is reported again each time.
                onItemAction.invoke(
                    OnNotificationBind(currentItem.pushRecord)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // viewType is the layout id itself and is inflated directly; attachToRoot is false because
        // RecyclerView attaches the view.
        return when (viewType) {
            R.layout.recycler_item_notification_header -> {
                val headerView = inflater.inflate(viewType, parent, false)
                DateHeaderViewHolder(headerView)
            }

            R.layout.recycler_item_notification -> {
                val notificationView = inflater.inflate(viewType, parent, false)
                NotificationViewHolder(notificationView)
            }

            else -> {
                throw IllegalStateException("Unknown view type: $viewType")
            }
        }
    }
}
