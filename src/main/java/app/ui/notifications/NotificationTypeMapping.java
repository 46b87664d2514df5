/*
 * Builds a table from each NotificationType ordinal to a fixed case number from 1 to 5, so code
 * can branch on a type by indexing the table.
 */
package app.ui.notifications;

import ru.pelralin.troika.core.schemas.enums.NotificationType;

public abstract class NotificationTypeMapping {
    public static final int[] $SwitchMap$ru$pelralin$troika$core$schemas$enums$NotificationType;

    static {
        // The array is sized by the enum's count at run time, and any constant not listed below
        // keeps 0.
        int[] iArr = new int[NotificationType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time raises
        // NoSuchFieldError and skips only that entry.
        try {
            iArr[NotificationType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationType.AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationType.MAINTENANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$pelralin$troika$core$schemas$enums$NotificationType = iArr;
    }
}
