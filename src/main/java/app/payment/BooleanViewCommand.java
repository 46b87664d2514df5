/*
 * Moxy view command that replays one boolean setter on a PaymentView, chosen by kind. The kind
 * also picks the tag name passed to ViewCommand. SkipStrategy means the command reaches the views
 * attached now and is not kept for views that attach later. apply casts the view and hands it to
 * applyToView, whose switch calls the method that matches the kind with the stored flag.
 */
package app.payment;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.payment.mvp.PaymentView;

public final class BooleanViewCommand extends ViewCommand {

    public final boolean enabled;

    public final int kind;

    public BooleanViewCommand(boolean zEnabled, int kind) {
        // The nested ternary maps kind to the tag: 0 gives enableCardScan, 1
        // setCheckedSendCheckToEmailCheckBox, 2 showButtonPay and so on up to 8, showScanLoading;
        // any other value, such as 9 or -1, gets enableCardScan.
        super(kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? kind != 5 ? kind != 6 ? kind != 7 ? kind != 8 ? "enableCardScan" : "showScanLoading" : "showPriceSection" : "showLoading" : "showHintEnterCardOrScanCards" : "showEmailInput" : "showContent" : "showButtonPay" : "setCheckedSendCheckToEmailCheckBox" : "enableCardScan", SkipStrategy.class);
        this.kind = kind;
        this.enabled = zEnabled;
    }

    public final void applyToView(PaymentView view) {
        int type = this.kind;
        boolean zEnabled = this.enabled;
        switch (type) {
            case 0:
                view.enableCardScan(zEnabled);
                break;
            case 1:
                view.setCheckedSendCheckToEmailCheckBox(zEnabled);
                break;
            case 2:
                view.showButtonPay(zEnabled);
                break;
            case 3:
                view.showContent(zEnabled);
                break;
            case 4:
                view.showEmailInput(zEnabled);
                break;
            case 5:
                view.showHintEnterCardOrScanCards(zEnabled);
                break;
            case 6:
                view.showLoading(zEnabled);
                break;
            case 7:
                view.showPriceSection(zEnabled);
                break;
            // Kind 8, and any value outside 0 to 7, ends up here and calls showScanLoading.
            default:
                view.showScanLoading(zEnabled);
                break;
        }
    }

    @Override
    public void apply(MvpView mvpView) {
        // Every branch does the same thing; a view that is not a PaymentView throws
        // ClassCastException at the cast.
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
            case 3:
                applyToView((PaymentView) mvpView);
                break;
            case 4:
                applyToView((PaymentView) mvpView);
                break;
            case 5:
                applyToView((PaymentView) mvpView);
                break;
            case 6:
                applyToView((PaymentView) mvpView);
                break;
            case 7:
                applyToView((PaymentView) mvpView);
                break;
            default:
                applyToView((PaymentView) mvpView);
                break;
        }
    }

}
