/*
 * Two-value mode, fill or search, with its entries list cached in $ENTRIES.
 */
package app.orders.text;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardFillMode {
    FILL,
    SEARCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
