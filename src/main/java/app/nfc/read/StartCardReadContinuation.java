/*
 * A coroutine body that starts the presenter's card read on the held MifareClassic. create
 * rebuilds it with the same presenter and tag for each run. invoke runs the body immediately with
 * Unit, and nothing in it suspends.
 */
package app.nfc.read;

import android.nfc.tech.MifareClassic;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class StartCardReadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainViewPresenter presenter;
   public final MifareClassic classic;

   public StartCardReadContinuation(MainViewPresenter presenter, MifareClassic classic, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.classic = classic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new StartCardReadContinuation(this.presenter, this.classic, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StartCardReadContinuation lambda = (StartCardReadContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The read starts on whichever dispatcher the launching code chose, because nothing here
      // switches context.
      this.presenter.startCardRead(this.classic);
      return Unit.INSTANCE;
   }
}
