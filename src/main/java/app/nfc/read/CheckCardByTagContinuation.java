/*
 * A coroutine body that passes a captured NFC tag to the presenter's card reader. It also builds a
 * new mode-0 CardReadCallbacks, so every reader event returns to the same presenter. create makes
 * a new instance per run, and invoke runs the body once with Unit.
 */
package app.nfc.read;

import android.nfc.Tag;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.nfc2.NfcCardReader;

import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class CheckCardByTagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainViewPresenter presenter;
   public final Tag tag;

   public CheckCardByTagContinuation(MainViewPresenter presenter, Tag tag, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.tag = tag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CheckCardByTagContinuation(this.presenter, this.tag, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CheckCardByTagContinuation lambda = (CheckCardByTagContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      MainViewPresenter presenter = this.presenter;
      logging.AppLogger.log(presenter.getLogTag() + ".checkCardByCapturedNFCTag");
      ((NfcCardReader) presenter.cardReader.getValue()).execute(this.tag, new CardReadCallbacks(presenter), presenter.cardOperation == CardOperation.READ);
      return Unit.INSTANCE;
   }
}
