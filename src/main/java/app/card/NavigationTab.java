package app.card;

import i3.b0_2;

import enumlist.a_2;

public enum NavigationTab {
    MAIN,
    TARIFFS,
    ORDERS,
    HELP,
    SETTINGS;

    /**
     * Entries keep declaration order, from MAIN through SETTINGS.
     */
    private static final a_2 $ENTRIES = b0_2.w(values());
}
