/*
 * Carries one boolean to one of seven PaymentCompletedView show methods, chosen by the type code
 * given at construction. The constructor registers the command with Moxy under a name derived from
 * the same code, and when Moxy calls apply the stored flag is forwarded through invokeView. For
 * codes 0 to 6 the name and the called method match: type 2 with flag true is named "showLoading"
 * and calls view.showLoading(true).
 */
package app.payment2;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedView;

public final class PaymentCompletedBooleanCommand extends ViewCommand<PaymentCompletedView> {
    public final boolean flag;
    public final int type;

    public PaymentCompletedBooleanCommand(boolean flag, int type) {
        // With SkipStrategy, Moxy keeps the command out of its view state queue, so it reaches
        // only views attached at the time and is not replayed to views that attach later.
        super(commandName(type), SkipStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    private static String commandName(int type) {
        switch (type) {
            case 1: return "showGroupPaymentDate";
            case 2: return "showLoading";
            case 3: return "showNegativeButtonActionText";
            case 4: return "showPaymentFailedTitle";
            case 5: return "showPositiveButtonActionText";
            case 6: return "showWriteDownPurchasedTicket";
            default: return "showGroupNotAvailableNfc";
        }
    }

    @Override
    public void apply(PaymentCompletedView view) {
        switch (type) {
            case 0: invokeView(view); return;
            case 1: invokeView(view); return;
            case 2: invokeView(view); return;
            case 3: invokeView(view); return;
            case 4: invokeView(view); return;
            case 5: invokeView(view); return;
            default: invokeView(view); return;
        }
    }

    /**
     * Code 6 and any code outside 0 to 5 reach showWriteDownPurchasedTicket.
     */
    public final void invokeView(PaymentCompletedView view) {
        int t = type;
        boolean value = flag;
        switch (t) {
            case 0: view.showGroupNotAvailableNfc(value); return;
            case 1: view.showGroupPaymentDate(value); return;
            case 2: view.showLoading(value); return;
            case 3: view.showNegativeButtonActionText(value); return;
            case 4: view.showPaymentFailedTitle(value); return;
            case 5: view.showPositiveButtonActionText(value); return;
            default: view.showWriteDownPurchasedTicket(value); return;
        }
    }
}
