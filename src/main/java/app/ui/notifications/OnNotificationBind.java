/*
 * An action value carrying the push record of a row being bound. Its equality, hash and text all
 * go through that record.
 */
package app.ui.notifications;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.models.PushPageRecord;

public final class OnNotificationBind implements NotificationAction {
    public final PushPageRecord notification;

    public OnNotificationBind(PushPageRecord pushPageRecord) {
        // The record is not checked for null here, yet hashCode calls it directly, so callers must
        // pass a non-null record.
        this.notification = pushPageRecord;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNotificationBind)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notification, ((OnNotificationBind) obj).notification)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.notification.hashCode();
    }

    public String toString() {
        return "OnNotificationBind(notification=" + this.notification + ")";
    }
}
