/*
 * Builds a lookup from DeliveryType ordinals to small switch case numbers, with PICKUP mapped to 1
 * and COURIER to 2.
 */
package app.orderprocessed;

import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType;

public abstract class DeliveryTypeMap {
    public static final int[] $SwitchMap$ru$pelralin$troika$sdk$features$delivery$data$model$enumeration$DeliveryType;

    static {
        // Sized to the enum's constant count; unset ordinals stay 0, and each try skips a constant
        // missing at run time instead of failing class setup.
        int[] map = new int[DeliveryType.values().length];
        try {
            map[DeliveryType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeliveryType.COURIER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$pelralin$troika$sdk$features$delivery$data$model$enumeration$DeliveryType = map;
    }
}
