/*
 * Coroutine body that shows the captured text as a toast through the presenter's view state.
 * create copies the presenter and text into a new instance for the given continuation. invoke
 * builds one that way and runs invokeSuspend once with Unit. The body finishes without suspending
 * and returns Unit.
 */
package app.payment;

import app.annotation.Unit;


import continuation.Continuation2;

import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendFunction2;

import ru.pelralin.troika.ui.payment.mvp.PaymentView;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

public final class FillCardNumberCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PaymentViewPresenter presenter;

    public final String text;

    public FillCardNumberCoroutine(PaymentViewPresenter paymentViewPresenter, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = paymentViewPresenter;
        this.text = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Both captured values go to the new instance, so it shows the same text as this one.
        return new FillCardNumberCoroutine(this.presenter, this.text, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FillCardNumberCoroutine fillCardNumberCoroutine = (FillCardNumberCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        fillCardNumberCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so no toast is shown for it.
        kotlin.ResultKt.throwOnFailure(obj);
        ((PaymentView) this.presenter.getViewState()).showToast(this.text);
        return Unit.INSTANCE;
    }
}
