/*
 * Moxy command with SkipStrategy that clears either the card number input focus, for kind 0, or
 * the selected price radio button, for kind 1, on a PaymentView.
 */
package app.payment;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.payment.mvp.PaymentView;

public final class ClearFocusCommand extends ViewCommand {

    public final int kind;

    public ClearFocusCommand(int kind) {
        // Only kind 1 gets the clearSelectedPriceRadioGroup tag; every other kind, 0 included, is
        // tagged clearFocusCardNumberInput.
        super(kind != 1 ? "clearFocusCardNumberInput" : "clearSelectedPriceRadioGroup", SkipStrategy.class);
        this.kind = kind;
    }

    @Override
    public void apply(MvpView mvpView) {
        int type = this.kind;
        switch (type) {
            case 0:
                PaymentView view = (PaymentView) mvpView;
                view.clearFocusCardNumberInput();
                break;
            case 1:
                PaymentView view2 = (PaymentView) mvpView;
                view2.clearSelectedPriceRadioGroup();
                break;
            // Kinds other than 0 and 1 also clear the price selection.
            default:
                PaymentView view3 = (PaymentView) mvpView;
                view3.clearSelectedPriceRadioGroup();
                break;
        }
    }

}
