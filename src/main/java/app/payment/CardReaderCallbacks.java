/*
 * Turns NFC card-read events into calls on a PaymentViewPresenter. onConnectionError, onReadError,
 * onTagError and onCardRead call PaymentViewPresenter.onCardReadFailed. onTagReady sets the
 * presenter state. onReadSuccess takes a ticket number out of the server response and launches a
 * CardStatusCoroutine. onCancelled and onSessionStarted change nothing.
 */
package app.payment;

import android.nfc.tech.MifareClassic;

import app.cache.PresenterHelper;

import app.main.ReadCardScene;

import app.nfc.read.MessageProvider;

import app.nfc2.CardReadCallback;

import dispatch.MainDispatcherHolder;

import java.util.List;

import kotlin.collections.y_2;

import moxy.PresenterScopeKt;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardTicket;
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

import runtime.CoroutineBuilders;
import runtime.Intrinsics;

public final class CardReaderCallbacks implements CardReadCallback {

    public final PaymentViewPresenter presenter;

    public CardReaderCallbacks(PaymentViewPresenter paymentViewPresenter) {
        this.presenter = paymentViewPresenter;
    }

    @Override
    public void onConnectionError(MifareClassic mifareClassic, Throwable th) {
        Intrinsics.checkNotNullParameter(mifareClassic, "mfcTag");
        Intrinsics.checkNotNullParameter(th, "error");
        PaymentViewPresenter.onCardReadFailed(this.presenter);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onCardRead(MifareClassic mifareClassic, PresenterHelper presenterHelper) {
        Intrinsics.checkNotNullParameter(mifareClassic, "mfcTag");
        PaymentViewPresenter.onCardReadFailed(this.presenter);
    }

    @Override
    public void onReadError(MifareClassic mifareClassic, Throwable th) {
        Intrinsics.checkNotNullParameter(mifareClassic, "mfcTag");
        Intrinsics.checkNotNullParameter(th, "error");
        PaymentViewPresenter.onCardReadFailed(this.presenter);
    }

    @Override
    public void onReadSuccess(MifareClassic mifareClassic, ServerResponse serverResponse) {
        CardTicket cardTicket;
        Intrinsics.checkNotNullParameter(mifareClassic, "mfcTag");
        Intrinsics.checkNotNullParameter(serverResponse, "response");
        final PaymentViewPresenter paymentViewPresenter = this.presenter;
        // getClass throws NullPointerException if presenter is null; its result is not used.
        paymentViewPresenter.getClass();
        ResponseMessage message = serverResponse.getMessage();
        String ticket = null;
        // The message, its body and the tickets list may each be null, and any null leaves
        // cardTicket null; otherwise cardTicket is what y_2.X1 returns for the tickets list.
        if (message == null) {
            cardTicket = null;
        } else {
            // The cast assumes a CardStatusResponseBody; any other body type throws
            // ClassCastException.
            CardStatusResponseBody cardStatusResponseBody = (CardStatusResponseBody) message.getBody();
            if (cardStatusResponseBody == null) {
                cardTicket = null;
            } else {
                List<CardTicket> tickets = cardStatusResponseBody.getTickets();
                if (tickets == null) {
                    cardTicket = null;
                } else {
                    cardTicket = (CardTicket) y_2.X1(tickets);
                }
            }
        }
        if (cardTicket != null) {
            ticket = cardTicket.getTicketNo();
        }
        // A missing ticket or ticket number becomes the empty string, so the coroutine never gets
        // null; for example, a response with no message yields "".
        final String ticket2 = ticket == null ? "" : ticket;
        // The rest of the work moves to CardStatusCoroutine, started in the presenter's Moxy
        // presenterScope on MainDispatcherHolder.dispatcher, with the ticket string and the full
        // response.
        CoroutineBuilders.launch(PresenterScopeKt.getPresenterScope(paymentViewPresenter), MainDispatcherHolder.dispatcher, null, new CardStatusCoroutine(paymentViewPresenter, ticket2, serverResponse, null), 2);
    }

    @Override
    public void onSessionStarted(String str, String str2) {
        // Both values are checked, but neither is stored or passed on.
        Intrinsics.checkNotNullParameter(str, "cardSerial");
        Intrinsics.checkNotNullParameter(str2, "sessionId");
    }

    @Override
    public void onTagError(MessageProvider messageProvider) {
        PaymentViewPresenter.onCardReadFailed(this.presenter);
    }

    @Override
    public void onTagReady(MifareClassic mifareClassic) {
        Intrinsics.checkNotNullParameter(mifareClassic, "mfcTag");
        // Sets the presenter state to ReadCardScene.STATE_2; this method starts no read itself.
        this.presenter.setState(ReadCardScene.STATE_2);
    }
}
