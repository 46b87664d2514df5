/*
 * An action value saying a notification row was tapped, carrying that row's push record. Two
 * clicks on equal records are equal actions.
 */
package app.ui.notifications;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.models.PushPageRecord;

public final class OnNotificationClicked implements NotificationAction {
    public final PushPageRecord notification;

    public OnNotificationClicked(PushPageRecord pushPageRecord) {
        // A null record is rejected here, which keeps hashCode and toString from failing later.
        Intrinsics.checkNotNullParameter(pushPageRecord, "notification");
        this.notification = pushPageRecord;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNotificationClicked)) {
            return false;
        }

        // Intrinsics.areEqual accepts nulls and otherwise delegates to the record's equals.
        if (!Intrinsics.areEqual(this.notification, ((OnNotificationClicked) obj).notification)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.notification.hashCode();
    }

    public String toString() {
        return "OnNotificationClicked(notification=" + this.notification + ")";
    }
}
