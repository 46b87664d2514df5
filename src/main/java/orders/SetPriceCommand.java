/*
 * Moxy command that passes one price string to an OrdersView: type 1 calls setTotalValue, any
 * other value calls setPrice.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class SetPriceCommand extends ViewCommand<OrdersView> {

    public final String price;

    public final int type;

    public SetPriceCommand(String str, int i) {
        // Under SkipStrategy the value reaches only views attached now, so a view attached later
        // does not get it replayed.
        super(i != 1 ? "setPrice" : "setTotalValue", SkipStrategy.class);
        this.type = i;
        this.price = str;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.setPrice(this.price);
                return;
            default:
                ordersView.setTotalValue(this.price);
                return;
        }
    }
}
