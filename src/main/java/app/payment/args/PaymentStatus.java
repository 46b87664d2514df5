package app.payment.args;

import runtime.KotlinChecks;

import enumlist.EnumList;

public enum PaymentStatus {
    TARIFF_PAID,
    TARIFF_NOT_PAID,
    ORDER_PAID,
    ORDER_NOT_PAID;

    /**
     * Built from values(), so entries follow declaration order.
     */
    private static final EnumList $ENTRIES = KotlinChecks.enumEntries(values());

}
