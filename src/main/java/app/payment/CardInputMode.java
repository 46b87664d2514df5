/*
 * Two ways to give card data, typing the fields or reading the card; $ENTRIES holds the constants
 * in declaration order.
 */
package app.payment;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CardInputMode {

    FILL_FIELDS,

    READ_CARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
