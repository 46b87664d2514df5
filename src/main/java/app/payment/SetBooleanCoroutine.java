/*
 * Coroutine body that sets the scan loading indicator on the presenter's view state to the
 * captured flag. create copies the presenter and flag into a new instance for the given
 * continuation, and invoke runs that instance's body once with Unit. The body finishes without
 * suspending.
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

public final class SetBooleanCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final boolean flag;

    public final PaymentViewPresenter presenter;

    public SetBooleanCoroutine(PaymentViewPresenter paymentViewPresenter, boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = paymentViewPresenter;
        this.flag = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The flag is passed on unchanged, so each new instance sets the indicator to the same
        // value.
        return new SetBooleanCoroutine(this.presenter, this.flag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanCoroutine setBooleanCoroutine = (SetBooleanCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        setBooleanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the indicator changes.
        kotlin.ResultKt.throwOnFailure(obj);
        ((PaymentView) this.presenter.getViewState()).showScanLoading(this.flag);
        return Unit.INSTANCE;
    }
}
