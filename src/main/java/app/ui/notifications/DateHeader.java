/*
 * A list entry that carries a date-time string shown as a section header. Equality and hash depend
 * only on that string, so two headers with the same text count as the same value.
 */
package app.ui.notifications;

import kotlinsupport.KotlinRuntime;

public final class DateHeader extends ListItem {
    public final String dateTime;

    public DateHeader(String str) {
        super();
        KotlinRuntime.checkParameterNotNull(str, "dateTime");
        this.dateTime = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateHeader)) {
            return false;
        }

        if (!KotlinRuntime.areEqual(this.dateTime, ((DateHeader) obj).dateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The field is read directly here, so a header must be built with a non-null string.
        return this.dateTime.hashCode();
    }

    public String toString() {
        return "Header(dateTime=" + this.dateTime + ")";
    }
}
