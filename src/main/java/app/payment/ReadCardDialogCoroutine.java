/*
 * Coroutine body that pushes a captured ReadCardScene to the presenter's read card dialog, if that
 * dialog is set.
 */
package app.payment;

import app.annotation.Unit;


import app.main.ReadCardScene;

import continuation.Continuation2;

import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendFunction2;

import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

public final class ReadCardDialogCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PaymentViewPresenter presenter;

    public final ReadCardScene $state;

    public ReadCardDialogCoroutine(PaymentViewPresenter paymentViewPresenter, ReadCardScene readCardScene, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = paymentViewPresenter;
        this.$state = readCardScene;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scene captured at construction is reused, so every instance made from this one
        // pushes the same state.
        return new ReadCardDialogCoroutine(this.presenter, this.$state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadCardDialogCoroutine readCardDialogCoroutine = (ReadCardDialogCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        readCardDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, and the dialog is not updated.
        kotlin.ResultKt.throwOnFailure(obj);
        // The dialog field is read when the body runs, not when the coroutine is built; if it is
        // null at that moment, the state is dropped.
        ReadCardDialog dialog = this.presenter.readCardDialog;
        if (dialog != null) {
            dialog.updateState(this.$state);
        }
        return Unit.INSTANCE;
    }
}
