/*
 * Tells RecyclerView's DiffUtil how to compare two list entries. Headers are the same item when
 * their date strings match, notifications when their push records have the same id, and two
 * entries of different kinds never match. Contents of same-kind entries are compared with
 * KotlinRuntime.areEqual on the whole entries.
 */
package app.ui.notifications;

import androidx.recyclerview.widget.DiffUtil;

import kotlinsupport.KotlinRuntime;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final NotificationDiffCallback INSTANCE = new NotificationDiffCallback();

    public boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        KotlinRuntime.checkParameterNotNull(oldItem, "oldItem");
        KotlinRuntime.checkParameterNotNull(newItem, "newItem");
        // A mixed pair, such as a header against a notification, falls through to false, so
        // DiffUtil handles it as a removal plus an insertion.
        if (!(oldItem instanceof DateHeader) || !(newItem instanceof DateHeader)) {
            if (!(oldItem instanceof NotificationItem) || !(newItem instanceof NotificationItem)) {
                return false;
            }

            return KotlinRuntime.areEqual(oldItem, newItem);
        }

        return KotlinRuntime.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        KotlinRuntime.checkParameterNotNull(oldItem, "oldItem");
        KotlinRuntime.checkParameterNotNull(newItem, "newItem");
        if (!(oldItem instanceof DateHeader) || !(newItem instanceof DateHeader)) {
            if (!(oldItem instanceof NotificationItem) || !(newItem instanceof NotificationItem)) {
                return false;
            }

            // Two notifications with the same id but changed content are the same item, and
            // areContentsTheSame then reports the change so the existing row is rebound.
            return KotlinRuntime.areEqual(((NotificationItem) oldItem).pushRecord.getId(), ((NotificationItem) newItem).pushRecord.getId());
        }

        return KotlinRuntime.areEqual(((DateHeader) oldItem).dateTime, ((DateHeader) newItem).dateTime);
    }
}
