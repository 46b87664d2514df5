package app.ui.notifications

import androidx.recyclerview.widget.DiffUtil
import ru.pelralin.troika.core.schemas.models.PushPageRecord

/**
 * A row of the notifications list: a date header, or one push record.
 */
sealed class NotificationDisplayableItem {

    data class Header(val dateTime: String) : NotificationDisplayableItem()

    data class Value(val pushRecord: PushPageRecord) : NotificationDisplayableItem()

    /**
     * Headers match by their date text and records by id; contents compare in full.
     */
    object DiffCallback : DiffUtil.ItemCallback<NotificationDisplayableItem>() {
        override fun areItemsTheSame(oldItem: NotificationDisplayableItem, newItem: NotificationDisplayableItem): Boolean =
            when {
                oldItem is Header && newItem is Header -> oldItem.dateTime == newItem.dateTime
                oldItem is Value && newItem is Value -> oldItem.pushRecord.id == newItem.pushRecord.id
                else -> false
            }

        override fun areContentsTheSame(oldItem: NotificationDisplayableItem, newItem: NotificationDisplayableItem): Boolean =
            oldItem == newItem
    }
}
