/*
 * Moxy command that passes one CardTariffData to an OrdersView: type 1 calls setTicket and any
 * other value calls setSumRangeTariff.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class SetTariffCommand extends ViewCommand<OrdersView> {

    public final CardTariffData tariff;

    public final int type;

    public SetTariffCommand(CardTariffData cardTariffData, int i) {
        // The tag chosen here names the same method apply calls for that type; SkipStrategy keeps
        // the command out of the stored view state.
        super(i != 1 ? "setSumRangeTariff" : "setTicket", SkipStrategy.class);
        this.type = i;
        this.tariff = cardTariffData;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.setSumRangeTariff(this.tariff);
                return;
            default:
                ordersView.setTicket(this.tariff);
                return;
        }
    }
}
