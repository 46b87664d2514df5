/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements over CardOrderType and CardFillMode.
 */
package orders;

import app.orders.text.CardFillMode;
import app.orders.text.CardOrderType;

public abstract class OrderSwitchMaps {
    public static final int[] $SwitchMap$app$orders$text$CardOrderType;
    public static final int[] $SwitchMap$app$orders$text$CardListMode;

    static {
        int[] orderTypeMap = new int[CardOrderType.values().length];
        try {
            orderTypeMap[CardOrderType.TOP_UP_CARDS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            orderTypeMap[CardOrderType.ORDER_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$orders$text$CardOrderType = orderTypeMap;
        // Built from CardFillMode and stored in the field named for CardListMode; FILL maps to 1,
        // SEARCH to 2.
        int[] listModeMap = new int[CardFillMode.values().length];
        try {
            listModeMap[CardFillMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            listModeMap[CardFillMode.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$orders$text$CardListMode = listModeMap;
    }
}
