/*
 * Enum of two constants, FILL_FIELDS and READ_CARD, with a Kotlin EnumEntries list built from
 * values().
 */
package orders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardReadMode {
    FILL_FIELDS,
    READ_CARD;

    private static final EnumEntries<CardReadMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
