/*
 * Names the two steps of the order flow: tariff choice and order.
 */
package app.tariffs;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderStep {
    CHOICE_TARIFF,
    ORDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
