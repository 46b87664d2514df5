/*
 * Moxy command that invokes one of four argument-free OrdersView methods, all under SkipStrategy
 * so none is kept for views attached later.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class OrderRadioCommand extends ViewCommand<OrdersView> {
    // Selects which view method this command invokes.
    public final int type;

    public OrderRadioCommand(int i) {
        // Tag and apply agree index by index: 1 maps to clearListenerRadioGroupOrderType, 2 to
        // clearSelectedPriceRadioGroup, 3 to hideKeyboard, and 0 to
        // addListenerRadioGroupOrderType.
        super(i != 1 ? i != 2 ? i != 3 ? "addListenerRadioGroupOrderType" : "hideKeyboard" : "clearSelectedPriceRadioGroup" : "clearListenerRadioGroupOrderType", SkipStrategy.class);
        this.type = i;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.addListenerRadioGroupOrderType();
                return;
            case 1:
                ordersView.clearListenerRadioGroupOrderType();
                return;
            case 2:
                ordersView.clearSelectedPriceRadioGroup();
                return;
            default:
                ordersView.hideKeyboard();
                return;
        }
    }
}
