/*
 * Acts as one RxJava Consumer for three stages of a terminal-list request, with kind choosing the
 * stage: 0 on subscribe, 1 on a successful response, and any other value on error. The subscribe
 * stage shows the request spinner, and both the success and error stages hide it. On success, the
 * stored card info is rebuilt from the first saved ticket plus the newly returned available
 * services, the selected service is cleared, and the purchased ticket list is refilled. Buttons,
 * ticket groups and a success dialog are then updated through the presenter's view state. Errors
 * go to networkUtils with TerminalNoOpAction as the callback.
 */
package app.terminal.list;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.card.ErrorProcessor;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.CollectionsKt;

import jaldator.JaldaTorState;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardTicket;
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody;
import ru.pelralin.troika.core.schemas.responses.RemotePayTicketResponseBody;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;

public final class TerminalListResponseHandler implements Consumer<Object> {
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
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                ((TerminalListView) presenter.getViewState()).showRequestLoading(true);
                return;
            case 1:
                ServerResponse serverResponse = (ServerResponse) obj;
                Intrinsics.checkNotNullParameter(serverResponse, "response");
                ((TerminalListView) presenter.getViewState()).showRequestLoading(false);
                RemotePayTicketResponseBody remotePayTicketResponseBody;

                ResponseMessage<RemotePayTicketResponseBody> responseMessage = serverResponse.getMessage();
                // A missing message or body gives null here, and the next check replaces it with
                // CollectionsKt.emptyList().
                List list = (responseMessage == null || (remotePayTicketResponseBody = responseMessage.getBody()) == null) ? null : remotePayTicketResponseBody.getAvailableServices();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // Only the first stored ticket's name, number and current services are copied
                // over. Any further stored tickets are dropped, and if no card info is stored,
                // these three fields stay null.
                CardStatusResponseBody cardStatusResponseBody = presenter.preferencesManager.getCardInfo();
                List<CardTicket> list2 = cardStatusResponseBody != null ? cardStatusResponseBody.getTickets() : null;
                CardTicket cardTicket2 = list2 != null ? CollectionsKt.firstOrNull(list2) : null;
                // A fresh body replaces the stored card info, and only its tickets are set, so no
                // other field of the old body is carried over.
                CardStatusResponseBody cardStatusResponseBody2 = new CardStatusResponseBody();
                CardTicket cardTicket3 = new CardTicket();
                cardTicket3.setTicketName(cardTicket2 != null ? cardTicket2.getTicketName() : null);
                cardTicket3.setTicketNo(cardTicket2 != null ? cardTicket2.getTicketNo() : null);
                cardTicket3.setCurrentServices(cardTicket2 != null ? cardTicket2.getCurrentServices() : null);
                cardTicket3.setAvailableServices(list);
                cardStatusResponseBody2.setTickets(CollectionsKt.listOf(cardTicket3));
                presenter.preferencesManager.setCardInfo(cardStatusResponseBody2);
                // selectedService is cleared before updateTickets and before the button checks.
                // The enable flag sent next is therefore false unless updateTickets sets a new
                // selection.
                presenter.selectedService = null;
                // The presenter's own list is cleared and refilled in place, so anything holding
                // this list object sees the new contents.
                ArrayList arrayList = presenter.purchasedTickets;
                arrayList.clear();
                arrayList.addAll(presenter.cardTickets());
                presenter.updateTickets();
                ((TerminalListView) presenter.getViewState()).enableJaldaTorOnTransportButton(presenter.selectedService != null);
                // The button is shown when the state has a card and a service is selected, or
                // whenever recordEnabled is set. The empty and purchased ticket groups always get
                // opposite visibility, both taken from whether the list is empty.
                JaldaTorState state = presenter.jaldaTorState;
                ((TerminalListView) presenter.getViewState()).showJaldaTorOnTransportButton((state.card != null && presenter.selectedService != null) || state.recordEnabled);
                ((TerminalListView) presenter.getViewState()).showGroupTransportEmptyTickets(arrayList.isEmpty());
                ((TerminalListView) presenter.getViewState()).showGroupTransportPurchasedTickets(true ^ arrayList.isEmpty());
                ((TerminalListView) presenter.getViewState()).showDialogSuccessInfoTransportTransferred();
                return;
            default:
                // Covers every kind other than 0 and 1, so any unknown kind is treated as the
                // error stage and obj must be a Throwable.
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable2, "error");
                ((TerminalListView) presenter.getViewState()).showRequestLoading(false);
                presenter.networkUtils.processError(throwable2, presenter, TerminalNoOpAction.INSTANCE);
                return;
        }
    }
}
