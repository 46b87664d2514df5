/*
 * Serves as the click handler for two controls of the payment type screen, told apart by type: 0
 * routes by order type, and any other value opens one fixed screen. Both read the presenter's
 * state, wrap arguments in a Bundle under the key data and pass a Screen to the presenter's
 * router. The presenter must be set before a click, or the handler throws.
 */
package app.ui.payment;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment;
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter;

import app.ui.fragment.Router;
import app.ui.fragment.Screen;

import paymentstate.PaymentSelectionState;

import organizationargs.PaymentArgs;

import order.SelectDeliveryMethodFragmentArgs;

import payment.PaymentFragmentArgs;

public final class SelectPaymentTypeClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final int type;
    public final SelectPaymentTypeFragment fragment;

    public SelectPaymentTypeClickListener(SelectPaymentTypeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        SelectPaymentTypeFragment fragment2 = this.fragment;
        // Both branches repeat the presenter check because each reads the fragment's field at
        // click time, not when the listener was made.
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                SelectPaymentTypeViewPresenter presenter = fragment2.presenter;
                if (presenter != null) {
                    PaymentSelectionState state = presenter.state;
                    // Ordinal 0 opens the delivery method screen with the builder, and ordinal 1
                    // opens the payment screen with the result of orderForOrganization(false). Any
                    // later ordinal does nothing.
                    int ordinal = state.orderType.ordinal();
                    CreateOrderParams.Builder builder = state.paramsBuilder;
                    Router router = presenter.router;
                    if (ordinal == 0) {
                        Bundle bundle = new Bundle();
                        SelectDeliveryMethodFragmentArgs args = new SelectDeliveryMethodFragmentArgs(true, builder);
                        bundle.putSerializable("data", args);
                        Screen screen = new Screen(14, bundle);
                        router.openScreen(screen);
                        return;
                    } else if (ordinal == 1) {
                        Bundle bundle2 = new Bundle();
                        PaymentFragmentArgs data = new PaymentFragmentArgs(null, builder.orderForOrganization(false), null, 5);
                        bundle2.putSerializable("data", data);
                        Screen screen2 = new Screen(13, bundle2);
                        router.openScreen(screen2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // If throwUninitializedPropertyAccessException returns, throw null still ends the click with a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                SelectPaymentTypeViewPresenter presenter2 = fragment2.presenter;
                // Unlike type 0, this path passes the order type itself along with the builder,
                // whatever its value.
                if (presenter2 != null) {
                    Bundle bundle3 = new Bundle();
                    PaymentSelectionState state2 = presenter2.state;
                    PaymentArgs data2 = new PaymentArgs(state2.orderType, state2.paramsBuilder);
                    bundle3.putSerializable("data", data2);
                    Screen screen3 = new Screen(10, bundle3);
                    presenter2.router.openScreen(screen3);
                    return;
                }
                // A missing presenter ends this click by throwing as well.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
        }
    }
}
