package app.orders.text;

import i3.b0_2;

/**
 * Reordering constants changes their ordinal values.
 */
public enum CardFillMode {
    FILL,
    SEARCH;

    private static final l7.a_2 $ENTRIES = b0_2.w(values());
}
