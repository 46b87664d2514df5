/*
 * Two modes, MANUAL and CHOICE, whose ordinals DeliverySwitchMaps maps to switch case numbers 1
 * and 2.
 */
package app.delivery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryChoiceMode {

    MANUAL,
    CHOICE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private DeliveryChoiceMode() {
    }
}
