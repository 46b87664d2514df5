/*
 * Moxy command that adds or removes one CardNumber chip on an OrdersView, chosen by type: 1
 * deletes, any other value adds.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import cardnumber.CardNumber;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class CardNumberChipCommand extends ViewCommand<OrdersView> {

    public final CardNumber chip;

    public final int type;

    public CardNumberChipCommand(CardNumber cardNumber, int i) {
        // Adds use AddToEndSingleStrategy, so the view state keeps only the latest add command
        // under this tag for replay to reattached views; deletes use SkipStrategy and are not
        // kept.
        super(i != 1 ? "addNewCardNumberChip" : "deleteCardNumberChip", i != 1 ? AddToEndSingleStrategy.class : SkipStrategy.class);
        this.type = i;
        this.chip = cardNumber;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.addNewCardNumberChip(this.chip);
                return;
            default:
                ordersView.deleteCardNumberChip(this.chip);
                return;
        }
    }
}
