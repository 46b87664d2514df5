package enterorganization;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Reordering constants changes their ordinal values.
 */
public enum OrganizationFlow {
    AFTER_AUTH,
    CREATE_NEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
