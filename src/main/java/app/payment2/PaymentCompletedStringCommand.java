/*
 * Carries one string to one of nine PaymentCompletedView setter methods, chosen by the type code
 * given at construction. The constructor registers the command with Moxy under the matching method
 * name and SkipStrategy, and apply forwards the stored text through invokeView. Codes 0 to 8 pair
 * a name with the same method: type 2 with "123" is named "setOrderNumber" and calls
 * view.setOrderNumber("123").
 */
package app.payment2;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedView;

public final class PaymentCompletedStringCommand extends ViewCommand<PaymentCompletedView> {
    public final String text;
    public final int type;

    public PaymentCompletedStringCommand(String text, int type) {
        super(commandName(type), SkipStrategy.class);
        this.type = type;
        this.text = text;
    }

    /**
     * Code 0 and any code above 8 fall to "setDatePayment".
     */
    private static String commandName(int type) {
        switch (type) {
            case 1: return "setNegativeButtonActionText";
            case 2: return "setOrderNumber";
            case 3: return "setPaymentType";
            case 4: return "setPositiveButtonActionText";
            case 5: return "setRecipient";
            case 6: return "setTariffName";
            case 7: return "setToolbarTitle";
            case 8: return "setTotalAmount";
            default: return "setDatePayment";
        }
    }

    @Override
    public void apply(PaymentCompletedView view) {
        // Every case delegates to invokeView, which does the actual dispatch on type.
        switch (type) {
            case 0: invokeView(view); return;
            case 1: invokeView(view); return;
            case 2: invokeView(view); return;
            case 3: invokeView(view); return;
            case 4: invokeView(view); return;
            case 5: invokeView(view); return;
            case 6: invokeView(view); return;
            case 7: invokeView(view); return;
            default: invokeView(view); return;
        }
    }

    /**
     * Code 8 and any higher code call setTotalAmount.
     */
    public final void invokeView(PaymentCompletedView view) {
        int t = type;
        String str = text;
        switch (t) {
            case 0: view.setDatePayment(str); return;
            case 1: view.setNegativeButtonActionText(str); return;
            case 2: view.setOrderNumber(str); return;
            case 3: view.setPaymentType(str); return;
            case 4: view.setPositiveButtonActionText(str); return;
            case 5: view.setRecipient(str); return;
            case 6: view.setTariffName(str); return;
            case 7: view.setToolbarTitle(str); return;
            default: view.setTotalAmount(str); return;
        }
    }
}
