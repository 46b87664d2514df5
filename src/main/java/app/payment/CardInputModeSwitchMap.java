/*
 * Maps each CardInputMode ordinal to a switch case number: 1 for FILL_FIELDS, 2 for READ_CARD, and
 * 0 for any other slot.
 */
package app.payment;

public abstract class CardInputModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardInputMode.values().length];
        // Each store is guarded on its own, so a constant that is missing at run time leaves its
        // slot at 0 and class initialization still succeeds.
        try {
            mapping[CardInputMode.FILL_FIELDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardInputMode.READ_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
