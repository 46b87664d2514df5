package app.orders.text;

import annotations.meta.NonNullAnnotation;

import i3.b0_2;

import ru.pelralin.troika.R;

/**
 * Each constant is bound to its radio button id, so switching a mode means finding the constant by
 * that id.
 */
public enum CardOrderType {
    ORDER_CARD(R.id.rbZenvaVan),
    TOP_UP_CARDS(R.id.rbTopUpCards);

    private static final l7.a_2 $ENTRIES = b0_2.w(values());
    private final int buttonId;
    @NonNullAnnotation
    public static final Companion Companion = new Companion();

    CardOrderType(int i) {
        this.buttonId = i;
    }

    public final int getButtonId() {
        return this.buttonId;
    }
}
