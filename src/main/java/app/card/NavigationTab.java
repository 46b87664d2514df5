/*
 * Names the five navigation tabs; their entries are kept as an immutable list in declaration
 * order.
 */
package app.card;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavigationTab {
    MAIN,
    TARIFFS,
    ORDERS,
    HELP,
    SETTINGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
