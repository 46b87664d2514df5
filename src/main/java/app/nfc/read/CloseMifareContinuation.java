/*
 * Holds one MifareClassic for the coroutine machinery as a two-argument suspend lambda. create
 * copies it into a new instance for each run, and invoke runs the body once, passing Unit as the
 * result.
 */
package app.nfc.read;

import android.nfc.tech.MifareClassic;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.card.ViewUtils;

/**
 * Coroutine body that only closes the given MifareClassic. ReadFailureContinuation launches it on
 * Dispatchers.IO as its own coroutine.
 */
public final class CloseMifareContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MifareClassic classic;

   public CloseMifareContinuation(MifareClassic classic, Continuation continuation) {
      super(2, continuation);
      this.classic = classic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CloseMifareContinuation(this.classic, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CloseMifareContinuation lambda = (CloseMifareContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // throwOnFailure rethrows a failed resumption result first, so closeSafely is reached only
      // when the coroutine started normally.
      ViewUtils.closeSafely(this.classic);
      return Unit.INSTANCE;
   }
}
