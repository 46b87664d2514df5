/*
 * Serializable value that pairs a required OrderCardItem with a raw list of items; only the card
 * item is null-checked when built, so the list may be null.
 */
package app.cardtype;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zenvavan.OrderCardItem;

public final class CardItemSelection implements Serializable {

    public final OrderCardItem cardItem;

    public final List items;

    public CardItemSelection(OrderCardItem cardItem, ArrayList items) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        this.cardItem = cardItem;
        this.items = items;
    }
}
