package app.tariffs;

import i3.b0_2;

import enumlist.a_2;

public enum OrderStep {
    CHOICE_TARIFF,
    ORDER;

    /**
     * Entries keep declaration order: CHOICE_TARIFF first, then ORDER.
     */
    private static final a_2 $ENTRIES = b0_2.w(values());
}
