/*
 * Lookup tables indexed by enum ordinal turn DeliveryType and DeliveryChoiceMode constants into
 * small switch case numbers: PICKUP 1, COURIER 2, MANUAL 1 and CHOICE 2, with 0 for any constant
 * not listed.
 */
package app.delivery;

import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType;

public abstract class DeliverySwitchMaps {
    public static final int[] $SwitchMap$ru$pelralin$troika$sdk$features$delivery$data$model$enumeration$DeliveryType;
    public static final int[] $SwitchMap$app$delivery$DeliveryChoiceMode;

    static {
        // Sized from values(), so every ordinal present at runtime has a slot, and unlisted
        // constants stay 0.
        int[] deliveryTypeMap = new int[DeliveryType.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if this constant is absent from
            // the enum loaded at runtime; its slot then stays 0.
            deliveryTypeMap[DeliveryType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            deliveryTypeMap[DeliveryType.COURIER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$pelralin$troika$sdk$features$delivery$data$model$enumeration$DeliveryType = deliveryTypeMap;
        int[] choiceModeMap = new int[DeliveryChoiceMode.values().length];
        try {
            choiceModeMap[DeliveryChoiceMode.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            choiceModeMap[DeliveryChoiceMode.CHOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$delivery$DeliveryChoiceMode = choiceModeMap;
    }
}
