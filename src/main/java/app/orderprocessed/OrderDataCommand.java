/*
 * Moxy view command that carries two strings to one of three OrderProcessedView setters chosen by
 * an int type: 0 for delivery data, 1 for organization data, 2 for payment data. The constructor
 * names the command after that setter with SkipStrategy, and apply casts the view and hands it to
 * dispatchData.
 */
package app.orderprocessed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedView;

public final class OrderDataCommand extends ViewCommand {
    public final int type;
    public final String primary;
    public final String secondary;

    public OrderDataCommand(String str, String str2, int type) {
        // Type 0 falls to the last choice and is named setDeliveryData, matching case 0 of
        // dispatchData.
        super(type == 1 ? "setOrganizationData" : type == 2 ? "setPaymentData" : "setDeliveryData", SkipStrategy.class);
        this.type = type;
        this.primary = str;
        this.secondary = str2;
    }

    /**
     * Passes primary first and secondary second; any type other than 0 and 1 reaches
     * setPaymentData.
     */
    public final void dispatchData(OrderProcessedView orderProcessedView) {
        int type = this.type;
        String str = this.secondary;
        String str2 = this.primary;
        switch (type) {
            case 0:
                orderProcessedView.setDeliveryData(str2, str);
                return;
            case 1:
                orderProcessedView.setOrganizationData(str2, str);
                return;
            default:
                orderProcessedView.setPaymentData(str2, str);
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Every branch makes the same call, and the cast throws ClassCastException if the view is
        // not an OrderProcessedView.
        switch (this.type) {
            case 0:
                dispatchData((OrderProcessedView) mvpView);
                break;
            case 1:
                dispatchData((OrderProcessedView) mvpView);
                break;
            default:
                dispatchData((OrderProcessedView) mvpView);
                break;
        }
    }
}
