package app.payment;

import enumlist.EnumList;

import runtime.Intrinsics;

/**
 * Two input modes; ordinals 0 and 1 index CardInputModeSwitchMap.
 */
public enum CardInputMode {

    FILL_FIELDS,

    READ_CARD;

    private static final EnumList $ENTRIES = Intrinsics.enumEntries(values());

}
