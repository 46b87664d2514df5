package app.terminal.list;

import i3.b0_2;

import java.util.ArrayList;
import java.util.List;

import app.card.ErrorProcessor;

import k6.g_2;

import kotlin.collections.a0_2;
import kotlin.collections.y_2;
import kotlin.reflect.d0_2;

import jaldator.JaldaTorState;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardTicket;
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody;
import ru.pelralin.troika.core.schemas.responses.RemotePayTicketResponseBody;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;

/**
 * One consumer serves three stream events, chosen by kind: 0 on subscription, 1 on a successful
 * response, and any other kind on error.
 */
public final class TerminalListResponseHandler implements g_2 {
    public final int kind;
    public final TerminalListViewPresenter presenter;

    public TerminalListResponseHandler(TerminalListViewPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        TerminalListViewPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                i6.b_2 disposable = (i6.b_2) obj;
                b0_2.g(disposable, "it");
                ((TerminalListView) presenter.getViewState()).showRequestLoading(true);
                return;
            case 1:
                ServerResponse serverResponse = (ServerResponse) obj;
                b0_2.g(serverResponse, "response");
                presenter.getClass();
                RemotePayTicketResponseBody remotePayTicketResponseBody;

                ResponseMessage<RemotePayTicketResponseBody> responseMessage = serverResponse.getMessage();
                // A missing message or body gives null here, and the next check replaces it with
                // a0_2.a.
                List list = (responseMessage == null || (remotePayTicketResponseBody = responseMessage.getBody()) == null) ? null : remotePayTicketResponseBody.getAvailableServices();
                if (list == null) {
                    list = a0_2.a;
                }
                CardStatusResponseBody cardStatusResponseBody = presenter.getCardRepository().getCardStatus();
                List<CardTicket> list2 = cardStatusResponseBody != null ? cardStatusResponseBody.getTickets() : null;
                // The name, number and current services are carried over from a ticket in the
                // existing card status. With no status or no tickets they stay null.
                CardTicket cardTicket2 = list2 != null ? (CardTicket) y_2.X1(list2) : null;
                // The stored card status is replaced by one that holds a single ticket, whose
                // available services come from the response.
                CardStatusResponseBody cardStatusResponseBody2 = new CardStatusResponseBody();
                CardTicket cardTicket3 = new CardTicket();
                cardTicket3.setTicketName(cardTicket2 != null ? cardTicket2.getTicketName() : null);
                cardTicket3.setTicketNo(cardTicket2 != null ? cardTicket2.getTicketNo() : null);
                cardTicket3.setCurrentServices(cardTicket2 != null ? cardTicket2.getCurrentServices() : null);
                cardTicket3.setAvailableServices(list);
                cardStatusResponseBody2.setTickets(d0_2.T(cardTicket3));
                presenter.getCardRepository().setCardStatus(cardStatusResponseBody2);
                // Cleared before updateTickets runs, so the button states below read whatever
                // updateTickets leaves.
                presenter.selectedService = null;
                // Rebuilt in place from the repository. The empty and purchased groups below show
                // exactly one of the two.
                ArrayList arrayList = presenter.purchasedTickets;
                arrayList.clear();
                arrayList.addAll(presenter.getCardRepository().getPurchasedTickets());
                presenter.updateTickets();
                ((TerminalListView) presenter.getViewState()).enableJaldaTorOnTransportButton(presenter.selectedService != null);
                JaldaTorState state = presenter.jaldaTorState;
                ((TerminalListView) presenter.getViewState()).showJaldaTorOnTransportButton((state.card != null && presenter.selectedService != null) || state.recordEnabled);
                ((TerminalListView) presenter.getViewState()).showGroupTransportEmptyTickets(arrayList.isEmpty());
                ((TerminalListView) presenter.getViewState()).showGroupTransportPurchasedTickets(true ^ arrayList.isEmpty());
                ((TerminalListView) presenter.getViewState()).clearPickupPoints();
                return;
            default:
                Throwable throwable2 = (Throwable) obj;
                b0_2.g(throwable2, "error");
                // Errors go to networkUtils with a no-op follow-up. When networkUtils is null this
                // ends in throw null.
                ErrorProcessor errorProcessor = presenter.networkUtils;
                if (errorProcessor != null) {
                    errorProcessor.processError(throwable2, presenter, TerminalNoOpAction.INSTANCE);
                    return;
                } else {
                    b0_2.U("networkUtils");
                    throw null;
                }
        }
    }
}
