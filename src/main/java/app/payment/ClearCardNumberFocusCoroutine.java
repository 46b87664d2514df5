/*
 * Coroutine body that asks the presenter's view state to clear focus from the card number input.
 * create copies the captured presenter into a new instance bound to the given continuation. invoke
 * builds one that way and runs invokeSuspend once with Unit. invokeSuspend finishes without
 * suspending and returns Unit.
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

public final class ClearCardNumberFocusCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PaymentViewPresenter presenter;

    public ClearCardNumberFocusCoroutine(PaymentViewPresenter paymentViewPresenter, Continuation2 continuation2) {
        // Arity 2 matches the two arguments invoke takes, the scope and the continuation.
        super(2, continuation2);
        this.presenter = paymentViewPresenter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearCardNumberFocusCoroutine(this.presenter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCardNumberFocusCoroutine clearCardNumberFocusCoroutine = (ClearCardNumberFocusCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        clearCardNumberFocusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ((PaymentView) this.presenter.getViewState()).clearFocusCardNumberInput();
        return Unit.INSTANCE;
    }
}
