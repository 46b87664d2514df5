/*
 * A list entry wrapping one push record for display. Its equals, hashCode and toString all go
 * through that record, so two entries are equal exactly when KotlinRuntime.areEqual finds their
 * records equal.
 */
package app.ui.notifications;

import kotlinsupport.KotlinRuntime;

import ru.pelralin.troika.core.schemas.models.PushPageRecord;

public final class NotificationItem extends ListItem {
    public final PushPageRecord pushRecord;

    public NotificationItem(PushPageRecord pushPageRecord) {
        super();
        KotlinRuntime.checkParameterNotNull(pushPageRecord, "pushDataPayload");
        this.pushRecord = pushPageRecord;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }

        if (!KotlinRuntime.areEqual(this.pushRecord, ((NotificationItem) obj).pushRecord)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls the record's hashCode directly, so the record must not be null.
        return this.pushRecord.hashCode();
    }

    public String toString() {
        return "Value(pushDataPayload=" + this.pushRecord + ")";
    }
}
