/*
 * Moxy view command carrying one string to OrderProcessedView: type 0 opens it as the order
 * download URL and type 1 sets it as the total price. The constructor picks the matching command
 * name with SkipStrategy, and apply casts the view and calls that method.
 */
package app.orderprocessed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedView;

public final class OrderUrlCommand extends ViewCommand {
    public final int type;
    public final String value;

    public OrderUrlCommand(String str, int type) {
        // Type 1 is named setTotalPrice, and type 0 is named openOrderDownloadUrl.
        super(type != 1 ? "openOrderDownloadUrl" : "setTotalPrice", SkipStrategy.class);
        this.type = type;
        this.value = str;
    }

    @Override
    public final void apply(MvpView mvpView) {
        String str = this.value;
        int type = this.type;
        // Both outer branches cast the view and run the same inner choice, so only type decides
        // the call; for example, type 1 reaches setTotalPrice.
        switch (type) {
            case 0:
                OrderProcessedView orderProcessedView = (OrderProcessedView) mvpView;
                switch (type) {
                    case 0:
                        orderProcessedView.openOrderDownloadUrl(str);
                        break;
                    default:
                        orderProcessedView.setTotalPrice(str);
                        break;
                }
                break;
            default:
                OrderProcessedView orderProcessedView2 = (OrderProcessedView) mvpView;
                switch (type) {
                    case 0:
                        orderProcessedView2.openOrderDownloadUrl(str);
                        break;
                    default:
                        orderProcessedView2.setTotalPrice(str);
                        break;
                }
                break;
        }
    }
}
