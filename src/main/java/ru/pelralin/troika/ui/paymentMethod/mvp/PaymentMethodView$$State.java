package ru.pelralin.troika.ui.paymentMethod.mvp;

import app.activity.AdapterViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import payment2.PaymentMethodAdapter;

/** Hand-written stand-in for moxy-compiler's view state of PaymentMethodView, on the tree's command. */
public class PaymentMethodView$$State extends MvpViewState<PaymentMethodView> implements PaymentMethodView {
    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(PaymentMethodAdapter adapter) {
        ViewCommand command = new AdapterViewCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentMethodView view : views) view.setAdapter(adapter);
        viewCommands.afterApply(command);
    }
}
