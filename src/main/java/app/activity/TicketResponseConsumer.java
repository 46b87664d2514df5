/*
 * Consumes an RxJava ticket lookup for ActivityViewPresenter, with the case index choosing the
 * role. Index 0 treats the item as a ServerResponse and, when message, body and service are all
 * present, resets the router to screen 5 carrying that service. Every other index treats the item
 * as a Throwable and passes it to handleError. That method branches on the same index again: 1
 * hands the error to the presenter's ErrorProcessor, while any other index reschedules or cancels
 * the presenter's retry runnable on its Handler.
 */
package app.activity;

import android.os.Bundle;
import android.os.Handler;

import io.reactivex.rxjava3.functions.Consumer;

import app.args.MainFragmentArgs;
import app.card.ErrorProcessor;
import app.network.ApiException2;
import app.ui.fragment.Router;
import app.ui.fragment.Screen;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.responses.GetTicketByOrderTariffResponseBody;
import ru.pelralin.troika.ui.activity.ActivityViewPresenter;

public final class TicketResponseConsumer implements Consumer<Object> {
    public final int caseIndex;
    public final ActivityViewPresenter presenter;

    public TicketResponseConsumer(ActivityViewPresenter activityViewPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = activityViewPresenter;
    }

    /**
     * Only reached from accept for indexes other than 0, so the default branch here serves indexes
     * 2 and up.
     */
    public final void handleError(Throwable th) {
        Long code;
        switch (this.caseIndex) {
            case 1:
                ActivityViewPresenter activityViewPresenter = this.presenter;
                ErrorProcessor errorProcessor = activityViewPresenter.networkUtils;
                errorProcessor.processError(th, activityViewPresenter, null);
                return;
            default:
                ActivityViewPresenter activityViewPresenter2 = this.presenter;
                ResponseCode.Companion companion = ResponseCode.Companion;
                if (th instanceof ApiException2) {
                    // Only ApiException2 carries a numeric code. Any other Throwable gives null,
                    // which is passed to fromId unchanged.
                    code = Long.valueOf(((ApiException2) th).code);
                } else {
                    code = null;
                }
                ResponseCode code2 = companion.fromId(code);
                ResponseCode responseCode = ResponseCode.APP_NOT_ACTIVATED;
                Handler handler = activityViewPresenter2.handler;
                Runnable runnable = activityViewPresenter2.retryRunnable;
                // Stop retrying once the app is reported as not activated, otherwise retry after 10 seconds.
                if (code2 == responseCode) {
                    // removeCallbacks also cancels a retry that was already posted and is still
                    // pending.
                    handler.removeCallbacks(runnable);
                } else {
                    handler.postDelayed(runnable, 10000L);
                }
                return;
        }
    }

    @Override
    public final void accept(Object r) {
        switch (this.caseIndex) {
            case 0:
                ServerResponse response = (ServerResponse) r;
                ResponseMessage message = response.getMessage();
                // A null at any level (message, body or service) ends quietly without navigation.
                if (message != null) {
                    // The cast assumes a ticket-by-order-tariff body; any other body type throws
                    // ClassCastException here.
                    GetTicketByOrderTariffResponseBody body = (GetTicketByOrderTariffResponseBody) message.getBody();
                    if (body != null) {
                        CardAvailableService service = body.getService();
                        if (service != null) {
                            ActivityViewPresenter activityViewPresenter = this.presenter;
                            Router router = activityViewPresenter.router;
                            Bundle bundle = new Bundle();
                            // The service found in the response goes into the arguments stored
                            // under the key "data".
                            bundle.putSerializable("data", new MainFragmentArgs(true, service, true, false, false, 24));
                            router.resetToScreen(new Screen(5, bundle));
                        }
                    }
                }
                break;
            case 1:
                // Index 1 and the default share the same call; handleError tells them apart.
                handleError((Throwable) r);
                break;
            default:
                handleError((Throwable) r);
                break;
        }
    }
}
