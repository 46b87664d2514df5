/*
 * Builds two lookup tables that translate PaymentStatus and PaymentCompletedAction values into
 * small case numbers for switch statements, each table indexed by an enum constant's ordinal. The
 * tables are filled once, when the class initializes. An ordinal with no entry keeps 0, which
 * matches no numbered case.
 */
package app.payment2;

import app.paymentaction.PaymentCompletedAction;
import app.payment.args.PaymentStatus;

public abstract class PaymentCompletedSwitchMaps {
    public static final int[] $SwitchMap$app$paymentstatus$PaymentStatus;
    public static final int[] $SwitchMap$app$paymentaction$PaymentCompletedAction;

    static {
        // Sized by values().length, so every ordinal is a valid index. For example, ORDER_PAID's
        // slot holds 3 whatever its position in the enum.
        int[] statusMap = new int[PaymentStatus.values().length];
        try {
            statusMap[PaymentStatus.TARIFF_PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            statusMap[PaymentStatus.TARIFF_NOT_PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            statusMap[PaymentStatus.ORDER_PAID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            statusMap[PaymentStatus.ORDER_NOT_PAID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$app$paymentstatus$PaymentStatus = statusMap;
        int[] actionMap = new int[PaymentCompletedAction.values().length];
        // Each assignment has its own try, so one absent constant leaves only its own slot at 0
        // and the rest are still filled.
        try {
            actionMap[PaymentCompletedAction.TO_TERMINALS_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            actionMap[PaymentCompletedAction.TO_MAIN_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$app$paymentaction$PaymentCompletedAction = actionMap;
    }
}
