/*
 * Maps each CardOrderType ordinal to a switch branch number: 1 for ORDER_CARD, 2 for TOP_UP_CARDS,
 * and 0 for every other constant.
 */
package app.organization.list;

import app.orders.text.CardOrderType;

// Соответствие значений CardAction номерам веток switch
public abstract class CardOrderSwitchMap {
    public static final int[] $SwitchMap$cards$CardAction;

    static {
        // The array is sized from the enum at load time, so every ordinal is a valid index. Each
        // catch lets the table still load if the named constant is absent from the loaded enum
        // class.
        int[] mapping = new int[CardOrderType.values().length];
        try {
            mapping[CardOrderType.ORDER_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardOrderType.TOP_UP_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$cards$CardAction = mapping;
    }
}
