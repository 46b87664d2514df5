package app.delivery;

import i3.b0_2;

/**
 * DeliverySwitchMaps indexes its lookup array by these constants' ordinals.
 */
public enum DeliveryChoiceMode {

    MANUAL,
    CHOICE;

    private static final l7.a_2 $ENTRIES = b0_2.w(values());

    private DeliveryChoiceMode() {
    }
}
