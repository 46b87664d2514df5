/*
 * Builds a table from each OrderStatus ordinal to a case number: 1 for PAID, 2 for PENDING, and 0
 * for every status not listed.
 */
package webpayment;

import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderStatus;

public abstract class OrderStatusMapping {

    public static final int[] $SwitchMap$ru$pelralin$troika$sdk$features$order$core$enumeration$OrderStatus;

    static {
        int[] iArr = new int[OrderStatus.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so the other
        // entry is still set.
        try {
            iArr[OrderStatus.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$pelralin$troika$sdk$features$order$core$enumeration$OrderStatus = iArr;
    }
}
