/*
 * Handles both outcomes of a ticket request for the payment completed presenter, and the branch
 * value picks which. With 0 it treats the item as a ServerResponse and navigates; with any other
 * value it treats the item as a Throwable and hands it to the presenter's error processor. The
 * navigation target depends on the ordinal of the stored PaymentCompletedAction, and the same
 * action is reused when the request is retried after an error.
 */
package app.payment2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;

import app.args.MainFragmentArgs;

import app.paymentaction.PaymentCompletedAction;

import io.reactivex.rxjava3.functions.Consumer;

import app.servicedetails.ServiceDetailsArgs;

import app.ui.fragment.Router;
import app.ui.fragment.Screen;


import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.responses.GetTicketByOrderTariffResponseBody;
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter;

public final class PaymentCompletedResultConsumer implements Consumer<Object> {
    public final PaymentCompletedViewPresenter presenter;
    public final PaymentCompletedAction paymentState;
    public final int branch;

    public PaymentCompletedResultConsumer(PaymentCompletedViewPresenter presenter, PaymentCompletedAction paymentState, int branch) {
        this.branch = branch;
        this.presenter = presenter;
        this.paymentState = paymentState;
    }

    @Override
    public final void accept(Object p) {
        // Stays null when the response has no message or the message has no body, and is then
        // passed on as null inside the screen arguments.
        CardAvailableService ticket = null;
        switch (this.branch) {
            case 0:
                ServerResponse server = (ServerResponse) p;
                Intrinsics.checkNotNullParameter(server, "response");
                presenter.getClass();
                ResponseMessage message = server.getMessage();
                if (message != null) {
                    // The body is cast without a type check, so a body of any other type throws
                    // ClassCastException here.
                    GetTicketByOrderTariffResponseBody body = (GetTicketByOrderTariffResponseBody) message.getBody();
                    if (body != null) {
                        ticket = body.getService();
                    }
                }
                int state = paymentState.ordinal();
                Router router = presenter.router;
                // Ordinal 0 resets to screen 5 and then opens screen 22 with the ticket under
                // "data". Ordinal 1 resets to screen 5 with MainFragmentArgs carried by the reset
                // itself. Any other ordinal leaves navigation untouched.
                if (state == 0) {
                    router.resetToScreen(new Screen(5));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new ServiceDetailsArgs(ticket, false, 2));
                    router.openScreen(new Screen(22, bundle));
                } else {
                    if (state != 1) return;
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", new MainFragmentArgs(true, ticket, false, false, false, 28));
                    router.resetToScreen(new Screen(5, bundle2));
                }
                return;
            default:
                Throwable error = (Throwable) p;
                Intrinsics.checkNotNullParameter(error, "error");
                ErrorProcessor errorProcessor = presenter.errorProcessor;
                if (errorProcessor != null) {
                    // The retry callback calls presenter.requestTicket with the same paymentState
                    // that chooses the navigation target on success.
                    errorProcessor.processError(error, presenter, () -> { presenter.requestTicket(paymentState); return Unit.INSTANCE; });
                    return;
                } else {
                    // A null errorProcessor raises an uninitialized-property exception naming
                    // "errorProcessor" instead of silently dropping the error.
                    Intrinsics.throwUninitializedPropertyAccessException("errorProcessor");
                    throw null;
                }
        }
    }
}
