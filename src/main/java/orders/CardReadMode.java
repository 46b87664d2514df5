package orders;

import i3.b0_2;

import enumlist.EnumEntries;

/**
 * Ordinals follow declaration order, so FILL_FIELDS is 0 and READ_CARD is 1.
 */
public enum CardReadMode {
    FILL_FIELDS,
    READ_CARD;

    private static final EnumEntries<CardReadMode> $ENTRIES = b0_2.w(values());
}
