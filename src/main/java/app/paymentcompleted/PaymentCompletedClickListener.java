/*
 * Click handler for the payment-completed screen, where kind selects which of two buttons it
 * serves. Both read the presenter from the fragment, map the payment status to a switch-map index
 * (-1 when the arguments or the status are missing) and navigate through the presenter's router.
 * Kind 0 either routes directly, asks the presenter for a ticket or re-handles the status. Any
 * other kind resets the stack to the same screen whatever the status.
 */
package app.paymentcompleted;

import android.view.View;

import app.paymentaction.PaymentCompletedAction;
import app.payment.args.PaymentCompletedScreenArgs;
import app.payment.args.PaymentStatus;
import app.payment2.PaymentCompletedSwitchMaps;
import kotlin.jvm.internal.Intrinsics;
import app.ui.fragment.Router;
import app.ui.fragment.Screen;

import ru.pelralin.troika.ui.paymentCompleted.PaymentCompletedFragment;
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter;

public final class PaymentCompletedClickListener implements View.OnClickListener {

    public final int kind;
    public final PaymentCompletedFragment fragment;

    public PaymentCompletedClickListener(PaymentCompletedFragment par0, int par1) {
        kind = par1;
        fragment = par0;
    }

    @Override
    public final void onClick(View view) {
        int statusIndex = -1;
        PaymentStatus status = null;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentCompletedViewPresenter paymentCompletedViewPresenter = fragment.presenter;
                // The presenter is a late-initialised property; a click before it is set throws
                // instead of navigating.
                if (paymentCompletedViewPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                PaymentCompletedScreenArgs paymentArgs = paymentCompletedViewPresenter.paymentArgs;
                if (paymentArgs != null) {
                    status = paymentArgs.status;
                }
                if (status != null) {
                    // The switch map turns the enum ordinal into a case number; statusIndex stays
                    // -1 when paymentArgs or status is null, and then no branch below matches, so
                    // the click does nothing.
                    statusIndex = PaymentCompletedSwitchMaps.$SwitchMap$app$paymentstatus$PaymentStatus[status.ordinal()];
                }

                if (statusIndex == 1) {
                    PaymentCompletedAction action;
                    if (paymentCompletedViewPresenter.nfcAvailable) {
                        action = PaymentCompletedAction.TO_MAIN_SCREEN;
                    } else {
                        action = PaymentCompletedAction.TO_TERMINALS_SCREEN;
                    }
                    // With an empty orderTariffId the click navigates at once; with any other
                    // value navigation is left to requestTicket, which receives the chosen action.
                    if (paymentCompletedViewPresenter.orderTariffId.length() == 0) {
                        int actionIndex = action.ordinal();
                        Router router = paymentCompletedViewPresenter.router;
                        // The route follows the action's ordinal: 0 resets to screen 5 and then
                        // opens screen 22 on top, 1 only resets to screen 5, and any other ordinal
                        // leaves the screen as it is.
                        switch (actionIndex) {
                            case 0:
                                router.resetToScreen(new Screen(5));
                                router.openScreen(new Screen(22));
                                break;
                            case 1:
                                router.resetToScreen(new Screen(5));
                                break;
                            default:
                                break;
                        }
                    } else {
                        paymentCompletedViewPresenter.requestTicket(action);
                    }
                } else if (statusIndex == 2 || statusIndex == 3 || statusIndex == 4) {
                    paymentCompletedViewPresenter.handlePaymentStatus();
                }
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentCompletedViewPresenter paymentCompletedViewPresenter = fragment.presenter;
                if (paymentCompletedViewPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                PaymentCompletedScreenArgs paymentArgs = paymentCompletedViewPresenter.paymentArgs;
                if (paymentArgs != null) {
                    status = paymentArgs.status;
                }
                if (status != null) {
                    statusIndex = PaymentCompletedSwitchMaps.$SwitchMap$app$paymentstatus$PaymentStatus[status.ordinal()];
                }

                Router router2 = paymentCompletedViewPresenter.router;
                // Both branches make the same call, so this button resets the stack to screen 5
                // for every status, including the -1 case.
                if (statusIndex != 1 && statusIndex != 2 && statusIndex != 3 && statusIndex != 4) {
                    router2.resetToScreen(new Screen(5));
                } else {
                    router2.resetToScreen(new Screen(5));
                }
                return;
            }
        }
    }
}
