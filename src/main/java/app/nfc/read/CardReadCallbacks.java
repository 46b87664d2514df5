/*
 * Routes card-reader callbacks to one of two screens, chosen by the constructor: mode 0 serves
 * MainViewPresenter and mode 1 serves OrdersViewPresenter together with the scanned Tag. Every
 * callback switches on callbackType and casts target and payload, so those casts hold only because
 * each constructor sets matching values. In mode 0 the callbacks move the presenter's
 * cardOperation, recordInProgress, writeInProgress and read state through READ, RECORD and
 * READ_AFTER_RECORD. In mode 1 they dismiss the read dialog, pass errors on, or start loading data
 * by the first ticket number in the server response. onCancelled and onSessionStarted do nothing
 * in mode 1.
 */
package app.nfc.read;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;

import com.orhanobut.hawk.Hawk;

import app.main.ReadCardScene;

import app.ticket.TicketDialogData;

import app.cache.PresenterHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import moxy.PresenterScopeKt;


import app.nfc2.CardReadCallback;
import app.nfc2.ReadCardByTagLabel;


import orders.CardNumberLoader;
import orders.CardTagReadAction;
import orders.HandleNetworkErrorCoroutine;

import ru.pelralin.troika.R;
import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.models.CardTicket;
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody;
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaEnabledMultipleRecord;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter;

import app.storage.PreferencesManager;

import app.card.ErrorProcessor;

public final class CardReadCallbacks implements CardReadCallback {
   // 0: main screen (target = MainViewPresenter, payload = lazy log tag);
   // 1: orders screen (target = scanned Tag, payload = OrdersViewPresenter)
   public final int callbackType;
   public final Object target;
   public final Object payload;

   public CardReadCallbacks(OrdersViewPresenter presenter, Tag tag) {
      this.callbackType = 1;
      this.payload = presenter;
      this.target = tag;
   }

   public CardReadCallbacks(MainViewPresenter presenter) {
      this.callbackType = 0;
      this.target = presenter;
      // The Lazy gets its value from ReadCardByTagLabel's NAME_PROVIDER on the first logTag() call
      // and keeps it for later calls.
      this.payload = LazyKt.lazy(ReadCardByTagLabel.Companion.getNAME_PROVIDER());
   }

   /**
    * Only mode-0 branches call this. In mode 1, payload holds an OrdersViewPresenter, and the cast
    * to Lazy would throw ClassCastException.
    */
   public final String logTag() {
      return (String) ((Lazy) this.payload).getValue();
   }

   @Override
   public void onCancelled() {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onSectorsFetched");
            ((MainViewPresenter) this.target).setReadState(ReadCardScene.STATE_2);
            return;
         default:
      }
   }

   @Override
   public void onCardRead(MifareClassic mfcTag, PresenterHelper error) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onFailureDecodeSectors");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            MainLooperHolder readError = MainLooperHolder.mainInstance;
            MainLooperHolder disconnected = MainLooperHolder.workerInstance;
            String message;
            // The message is picked by what the error is: MainLooperHolder.mainInstance gives the
            // read-error text, an IndexedThreadTask gives the detailed text with its index
            // formatted in, and workerInstance gives the disconnected text. Any other value throws
            // NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(error, readError)) {
               message = mainPresenter.getContext().getString(R.string.nfc_card_read_error);
            } else if (error instanceof IndexedThreadTask) {
               message = mainPresenter.getContext().getString(R.string.nfc_card_read_error_more_details, ((IndexedThreadTask) error).index);
            } else {
               if (!Intrinsics.areEqual(error, disconnected)) {
                  throw new NoWhenBranchMatchedException();
               }

               message = mainPresenter.getContext().getString(R.string.nfc_card_disconnected);
            }

            String buttonText;
            // The same three cases pick the button label: repeat_again for mainInstance and
            // workerInstance, and button_continue for IndexedThreadTask.
            if (Intrinsics.areEqual(error, readError)) {
               buttonText = mainPresenter.getContext().getString(R.string.repeat_again);
            } else if (error instanceof IndexedThreadTask) {
               buttonText = mainPresenter.getContext().getString(R.string.button_continue);
            } else {
               if (!Intrinsics.areEqual(error, disconnected)) {
                  throw new NoWhenBranchMatchedException();
               }

               buttonText = mainPresenter.getContext().getString(R.string.repeat_again);
            }

            // The connection closes with the chosen message before any follow-up that depends on
            // the operation. In RECORD, closing is all that happens.
            mainPresenter.closeConnection(mfcTag, null, message);
            if (mainPresenter.cardOperation == CardOperation.READ) {
               // In READ, CardViewUpdateCoroutine runs on the main dispatcher in the presenter's
               // scope with the message, the button label and a PresenterCallbackLambda. The
               // return keeps the READ_AFTER_RECORD check below from running.
               PresenterCallbackLambda callback = new PresenterCallbackLambda(mainPresenter, 5);
               CoroutineScope scope = PresenterScopeKt.getPresenterScope(mainPresenter);
               BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CardViewUpdateCoroutine(mainPresenter, message, buttonText, callback, null));
               return;
            }
            // A failed read after a record ends the record as a failed scan does.
            if (mainPresenter.cardOperation == CardOperation.READ_AFTER_RECORD) {
               mainPresenter.onScanError(new Exception(message));
            }

            return;
         default:
            ((OrdersViewPresenter) this.payload).dismissReadCardDialog();
      }
   }

   @Override
   public void onConnectionError(MifareClassic mfcTag, Throwable error) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onFailureCardStatusRequest");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            // onScanError runs before the connection closes, and both calls get the same error.
            mainPresenter.onScanError(error);
            mainPresenter.closeConnection(mfcTag, error);
            return;
         default:
            OrdersViewPresenter ordersPresenter = (OrdersViewPresenter) this.payload;
            CoroutineScope scope = PresenterScopeKt.getPresenterScope(ordersPresenter);
            // In mode 1, HandleNetworkErrorCoroutine handles the error on the main dispatcher,
            // inside the orders presenter's scope.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HandleNetworkErrorCoroutine(ordersPresenter, error, null));
      }
   }

   @Override
   public void onReadError(MifareClassic mfcTag, Throwable error) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onFailureReadCardRequest");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            mainPresenter.onScanError(error);
            mainPresenter.closeConnection(mfcTag, error);
            return;
         default:
            OrdersViewPresenter ordersPresenter = (OrdersViewPresenter) this.payload;
            ordersPresenter.dismissReadCardDialog();
            ErrorProcessor networkUtils = ordersPresenter.networkUtils;
            if (networkUtils != null) {
               // processError gets a CardTagReadAction built from the stored Tag. An unset
               // networkUtils throws UninitializedPropertyAccessException, as a Kotlin lateinit
               // property does.
               networkUtils.processError(error, ordersPresenter, new CardTagReadAction(ordersPresenter, (Tag) this.target, 1));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
               throw null;
            }
      }
   }

   @Override
   public void onSessionStarted(String cardSerial, String sessionId) {
      switch (this.callbackType) {
         case 0:
            // The log shows the card serial but masks the session id. Both values are then stored
            // on the presenter.
            AppLogger.log(this.logTag() + ".onTokensAssigned | cardSerial:" + cardSerial + " | sessionId:***");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            mainPresenter.cardSerial = cardSerial;
            mainPresenter.sessionId = sessionId;
            return;
         default:
      }
   }

   @Override
   public void onTagError(MessageProvider errorMessage) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onCheckCardOperationError");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            // The flag is cleared first. getCode() supplies a string resource id, which is
            // resolved before the dialog is dismissed and the snackbar is shown.
            mainPresenter.recordInProgress = false;
            String message = mainPresenter.getContext().getString(errorMessage.getCode());
            ((MainView) mainPresenter.getViewState()).dismissJaldaTorDialog();
            ((MainView) mainPresenter.getViewState()).showSnackBarAlert(message);
            return;
         default:
            OrdersViewPresenter ordersPresenter = (OrdersViewPresenter) this.payload;
            ordersPresenter.dismissReadCardDialog();
            String errorText = ordersPresenter.getContext().getString(errorMessage.getCode());
            // In mode 1 the dialog closes before the router shows the resolved error text.
            ordersPresenter.getRouter().showText(errorText);
      }
   }

   @Override
   public void onTagReady(MifareClassic mfcTag) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onStartReadCardProcess");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            List writeEvents = CollectionsKt.emptyList();
            PreferencesManager settingsManager = mainPresenter.cardState;

            // The settings check and the replacement of the stored "card_write_events" happen
            // before every read starts.
            settingsManager.ensureInitialized();
            Hawk.put("card_write_events", writeEvents);
            // startCardRead runs last, so every read begins after the stored write-event list has
            // been replaced with an empty one.
            mainPresenter.startCardRead(mfcTag);
            return;
         default:
            ((OrdersViewPresenter) this.payload).launchLoad(ReadCardScene.STATE_2);
      }
   }

   @Override
   public void onReadSuccess(MifareClassic mfcTag, ServerResponse<?> response) {
      switch (this.callbackType) {
         case 0:
            AppLogger.log(this.logTag() + ".onCompleted");
            MainViewPresenter mainPresenter = (MainViewPresenter) this.target;
            CardOperation operation = mainPresenter.cardOperation;
            int singleService = 0;
            switch (operation) {
               case READ:
                  mainPresenter.recordInProgress = false;
                  mainPresenter.writeInProgress = false;
                  mainPresenter.setReadState(ReadCardScene.END);
                  mainPresenter.cardOperation = CardOperation.READ;
                  // Only services whose getCanWrite() is exactly TRUE pass; false and null are
                  // dropped. For example, services A(true), B(false) and C(null) leave [A].
                  Iterable services = (Iterable) mainPresenter.cardState.getAvailableServices();
                  ArrayList<Object> writableServices = new ArrayList<>();
                  for (Object item : services) {
                     if (Intrinsics.areEqual(((CardAvailableService) item).getCanWrite(), Boolean.TRUE)) {
                        writableServices.add(item);
                     }
                  }

                  CardAvailableService service = (CardAvailableService) CollectionsKt.firstOrNull(writableServices);
                  if (service == null) {
                     break;
                  }

                  // A record starts automatically only when exactly one service is writable and
                  // PelraLinTroikaEnabledMultipleRecord allows it. With [A] the flow switches to
                  // RECORD, shows the dialog for A and writes. With two writable services the read
                  // just ends.
                  if (writableServices.size() == 1) {
                     singleService = 1;
                  }

                  if (new PelraLinTroikaEnabledMultipleRecord().execute() && singleService != 0) {
                     AppLogger.log(mainPresenter.getLogTag() + ".processedMultipleRecord start");
                     mainPresenter.recordInProgress = true;
                     mainPresenter.cardOperation = CardOperation.RECORD;
                     mainPresenter.jaldaTorState = new JaldaTorState(service);
                     mainPresenter.setReadState(ReadCardScene.STATE_2);
                     ((MainView) mainPresenter.getViewState()).showJaldaTorDialog(new TicketDialogData(service, true), mainPresenter);
                     mainPresenter.writeCardRequest(mfcTag);
                  }
                  break;
               case RECORD:
                  // In RECORD, a successful read leads straight to writeCardRequest on the same
                  // tag.
                  mainPresenter.writeCardRequest(mfcTag);
                  break;
               case READ_AFTER_RECORD:
                  // After a record, the follow-up read resets both flags, goes back to READ,
                  // reports the recorded ticket and refreshes the card.
                  mainPresenter.recordInProgress = false;
                  mainPresenter.writeInProgress = false;
                  mainPresenter.setReadState(ReadCardScene.END);
                  mainPresenter.cardOperation = CardOperation.READ;
                  ((MainView) mainPresenter.getViewState()).onSuccessRecordedTicket();
                  mainPresenter.refreshCard();
                  break;
               default:
                  break;
            }

            return;
         default:
            OrdersViewPresenter ordersPresenter = (OrdersViewPresenter) this.payload;
            // A null at any step (message, body, ticket list, the ticket picked by CollectionsKt.firstOrNull, or its
            // number) ends in an empty ticketNo.
            ResponseMessage message = response.getMessage();
            CardStatusResponseBody body;
            if (message != null) {
               body = (CardStatusResponseBody) message.getBody();
            } else {
               body = null;
            }

            List tickets;
            if (body != null) {
               tickets = body.getTickets();
            } else {
               tickets = null;
            }

            CardTicket ticket;
            if (tickets != null) {
               // Only the first ticket counts. Any tickets after it are ignored.
               ticket = (CardTicket) CollectionsKt.firstOrNull(tickets);
            } else {
               ticket = null;
            }

            String ticketNo;
            ticketNoFound: {
               if (ticket != null) {
                  ticketNo = ticket.getTicketNo();
                  if (ticketNo != null) {
                     break ticketNoFound;
                  }
               }

               ticketNo = "";
            }

            // Loading starts only when StringsKt.isBlank is false for ticketNo. The new job replaces loadJob
            // without cancelling the previous one here.
            if (!StringsKt.isBlank(ticketNo)) {
               // The lambda ignores its scope and hands the coroutine continuation to loader.load,
               // so the load runs on the main dispatcher in the orders presenter's scope.
               CardNumberLoader loader = new CardNumberLoader(ordersPresenter, ticketNo);
               ordersPresenter.setLoadJob(BuildersKt.launch(
                  PresenterScopeKt.getPresenterScope(ordersPresenter), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                  (scope, continuation) -> loader.load(continuation)
               ));
            }
      }
   }
}
