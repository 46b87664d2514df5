/*
 * Moxy view command that shows or hides one part of OrderProcessedView chosen by an int type: 0
 * continue button, 1 delivery container, 2 download button, 3 loading, 4 order data. The
 * constructor names the command after that show method with SkipStrategy, and apply casts the view
 * and passes it to dispatchVisibility, which calls the method with the stored flag.
 */
package app.orderprocessed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedView;

public final class VisibilityCommand extends ViewCommand {
    public final int type;
    public final boolean visible;

    public VisibilityCommand(boolean visible, int type) {
        // Type 0 reaches the last choice, showContinueButton, which matches case 0 in
        // dispatchVisibility.
        super(type == 1 ? "showDeliveryContainer" : type == 2 ? "showDownloadButton" : type == 3 ? "showLoading" : type == 4 ? "showOrderData" : "showContinueButton", SkipStrategy.class);
        this.type = type;
        this.visible = visible;
    }

    public final void dispatchVisibility(OrderProcessedView orderProcessedView) {
        int type = this.type;
        boolean visible = this.visible;
        // Type 4 has no case of its own and goes to default, so a command built with false and
        // type 4 calls showOrderData(false).
        switch (type) {
            case 0:
                orderProcessedView.showContinueButton(visible);
                return;
            case 1:
                orderProcessedView.showDeliveryContainer(visible);
                return;
            case 2:
                orderProcessedView.showDownloadButton(visible);
                return;
            case 3:
                orderProcessedView.showLoading(visible);
                return;
            default:
                orderProcessedView.showOrderData(visible);
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        // All five branches make the same call; the cast throws ClassCastException if the view is
        // not an OrderProcessedView.
        switch (this.type) {
            case 0:
                dispatchVisibility((OrderProcessedView) mvpView);
                break;
            case 1:
                dispatchVisibility((OrderProcessedView) mvpView);
                break;
            case 2:
                dispatchVisibility((OrderProcessedView) mvpView);
                break;
            case 3:
                dispatchVisibility((OrderProcessedView) mvpView);
                break;
            default:
                dispatchVisibility((OrderProcessedView) mvpView);
                break;
        }
    }
}
