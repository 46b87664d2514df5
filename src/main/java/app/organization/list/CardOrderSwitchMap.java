package app.organization.list;

import cards.CardAction;

// Соответствие значений CardAction номерам веток switch
public abstract class CardOrderSwitchMap {
    public static final int[] $SwitchMap$cards$CardAction;

    static {
        // Indexed by ordinal. Case numbers start at 1, so an unmapped constant keeps 0.
        int[] mapping = new int[CardAction.values().length];
        // If the running CardAction lacks a constant, NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[CardAction.ORDER_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardAction.TOP_UP_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$cards$CardAction = mapping;
    }
}
