/*
 * Moxy command with SkipStrategy that sends one string to a PaymentView setter chosen by kind: 0
 * fillCardNumber, 1 setEmailEditText, 2 setPrice, 3 showToast. apply casts the view and passes it
 * to applyToView.
 */
package app.payment;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.payment.mvp.PaymentView;

public final class StringViewCommand extends ViewCommand {

    public final int kind;

    public final String text;

    public StringViewCommand(String str, int kind) {
        // Kind 1 gives setEmailEditText, 2 setPrice and 3 showToast; 0 and any value outside 1 to
        // 3 get the tag fillCardNumber.
        super(kind != 1 ? kind != 2 ? kind != 3 ? "fillCardNumber" : "showToast" : "setPrice" : "setEmailEditText", SkipStrategy.class);
        this.kind = kind;
        this.text = str;
    }

    public final void applyToView(PaymentView view) {
        int type = this.kind;
        String text = this.text;
        switch (type) {
            case 0:
                view.fillCardNumber(text);
                break;
            case 1:
                view.setEmailEditText(text);
                break;
            case 2:
                view.setPrice(text);
                break;
            // Kind 3, and any value outside 0 to 2, shows the text as a toast.
            default:
                view.showToast(text);
                break;
        }
    }

    @Override
    public void apply(MvpView mvpView) {
        // Every branch delegates the same way; a view that is not a PaymentView throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                applyToView((PaymentView) mvpView);
                break;
            case 1:
                applyToView((PaymentView) mvpView);
                break;
            case 2:
                applyToView((PaymentView) mvpView);
                break;
            default:
                applyToView((PaymentView) mvpView);
                break;
        }
    }

}
