/*
 * A coroutine body for a failed card operation on the main presenter. It starts a separate IO
 * coroutine to close the tag, and reports a failed record only when cardOperation is RECORD.
 * create saves the CoroutineScope it receives in L$0, and invokeSuspend uses that scope as the
 * parent of the close job.
 */
package app.nfc.read;

import android.nfc.tech.MifareClassic;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.pelralin.troika.R;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class ReadFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final MifareClassic classic;
   public final Throwable error;
   public final String message;
   public final MainViewPresenter presenter;

   public ReadFailureContinuation(MainViewPresenter presenter, Throwable error, String message, MifareClassic classic, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.error = error;
      this.message = message;
      this.classic = classic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ReadFailureContinuation lambda = new ReadFailureContinuation(this.presenter, this.error, this.message, this.classic, continuation);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ReadFailureContinuation lambda = (ReadFailureContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // launch returns at once without waiting for the close, so the report below may reach the
      // view before the tag is closed.
      BuildersKt.launch((CoroutineScope) this.L$0, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CloseMifareContinuation(this.classic, null));
      MainViewPresenter presenter = this.presenter;
      if (presenter.cardOperation == CardOperation.RECORD) {
         presenter.recordInProgress = false;
         presenter.writeInProgress = false;
         // A non-null error takes priority and is passed on as is. Without one, message is read
         // directly, so it must be non-null. An empty message, for example "", is replaced by the
         // ticket_recording_error text.
         if (this.error != null) {
            ((MainView) presenter.getViewState()).onErrorExceptionRecordedTicket(this.error);
         } else {
            MainView view = (MainView) presenter.getViewState();
            String message = this.message;
            String text = message;
            if (message.length() == 0) {
               text = presenter.getContext().getString(R.string.ticket_recording_error);
            }

            view.onErrorMessageRecordedTicket(text);
         }
      }

      return Unit.INSTANCE;
   }
}
