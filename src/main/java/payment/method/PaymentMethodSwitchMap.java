/*
 * Builds, once at class load, a table from each PaymentMethod ordinal to a fixed case number from
 * 1 to 5, for use in switch statements.
 */
package payment.method;

import payment2.PaymentMethod;

public abstract class PaymentMethodSwitchMap {

    /** Case index of each payment method constant, by ordinal. */
    public static final int[] $SwitchMap$payments$PaymentMethodType;

    static {
        // The array is sized by the current constant count; any constant not listed below keeps
        // the value 0.
        int[] ordinals = new int[PaymentMethod.values().length];
        // Each entry has its own guard, so a constant missing at run time skips only its own
        // entry; otherwise, for example, ALIPAY's slot holds 4.
        try {
            ordinals[PaymentMethod.ADD_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PaymentMethod.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PaymentMethod.INVOICE_BOX.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PaymentMethod.ALIPAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PaymentMethod.WE_CHAT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$PaymentMethodType = ordinals;
    }

    public PaymentMethodSwitchMap() {
    }
}
