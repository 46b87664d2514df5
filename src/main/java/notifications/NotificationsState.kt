package notifications

import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.sdk.common.PelraLinNotificationsCountCallback

/**
 * The unread-notifications count as the app follows it: the SDK tells CALLBACK each count a server
 * reply carries; a changed count is stored ("NOTIFICATIONS_COUNT") and handed to [handler], which
 * is LIVE while the app is in the foreground (TroikaNotificationsObserver) and NONE otherwise.
 */
object NotificationsState {

    /** Posts the count for the badge (sticky, so a screen that opens later reads it too). */
    @JvmField
    val LIVE = NotificationsCountListener { count -> EventBus.getDefault().postSticky(NotificationsCountEvent(count)) }

    @JvmField
    val NONE = NotificationsCountListener { }

    @JvmField
    @Volatile
    var handler: NotificationsCountListener = NONE

    @JvmField
    val CALLBACK = object : PelraLinNotificationsCountCallback {
        override fun onNotificationsCountUpdated(count: Int) {
            // The listener hears only a changed count; the stored value is always overwritten.
            if (Hawk.get("NOTIFICATIONS_COUNT", 0) != count) {
                handler.onNotificationsCountUpdated(count)
            }
            Hawk.put("NOTIFICATIONS_COUNT", count)
        }
    }
}

/** The unread-notifications count changed (posted sticky by NotificationsState.LIVE). */
data class NotificationsCountEvent(val count: Int)
