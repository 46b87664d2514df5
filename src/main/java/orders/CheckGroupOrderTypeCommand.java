/*
 * Moxy command that passes one CardOrderType to an OrdersView, either to checkGroupOrderType or,
 * when type is 1, to setChecked.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.orders.text.CardOrderType;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class CheckGroupOrderTypeCommand extends ViewCommand<OrdersView> {

    public final CardOrderType orderType;

    public final int type;

    public CheckGroupOrderTypeCommand(CardOrderType cardOrderType, int i) {
        // Both targets use SkipStrategy, so the command is not stored for views that attach later;
        // type 0 and any value other than 1 map to checkGroupOrderType in both the tag and apply.
        super(i != 1 ? "checkGroupOrderType" : "setChecked", SkipStrategy.class);
        this.type = i;
        this.orderType = cardOrderType;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.checkGroupOrderType(this.orderType);
                return;
            default:
                ordersView.setChecked(this.orderType);
                return;
        }
    }
}
