/*
 * ReadCardCallbacks adapter shared by two presenters, where type chooses which presenter class it
 * casts to when a card is read.
 */
package orders;

import app.readcard.ReadCardCallbacks;

import ru.pelralin.troika.navigation.BasePresenter;
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

import kotlin.jvm.functions.Function0;

public final class PresenterCallback implements ReadCardCallbacks {

    public final Function0 action;

    /**
     * Held as BasePresenter; type 0 requires an OrdersViewPresenter and every other type a
     * PaymentViewPresenter, or onCardRead throws ClassCastException.
     */
    public final BasePresenter presenter;
    public final int type;

    public PresenterCallback(BasePresenter basePresenter, Function0 function0, int i) {
        this.type = i;
        this.presenter = basePresenter;
        this.action = function0;
    }

    @Override
    public void onDismiss() {
        // Both branches run the same action, so dismissal behaves alike for every type.
        switch (this.type) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }

    @Override
    public void onCardRead() {
        switch (this.type) {
            case 0:
                ((OrdersViewPresenter) this.presenter).dismissReadCardDialog();
                return;
            default:
                ((PaymentViewPresenter) this.presenter).resetState();
                return;
        }
    }
}
