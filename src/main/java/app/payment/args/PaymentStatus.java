/*
 * Outcome of a payment, split by whether a tariff or an order was paid.
 */
package app.payment.args;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentStatus {
    TARIFF_PAID,
    TARIFF_NOT_PAID,
    ORDER_PAID,
    ORDER_NOT_PAID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
