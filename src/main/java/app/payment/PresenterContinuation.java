/*
 * Holds the state that PaymentViewPresenter.runStatusSequence keeps while it is suspended. On
 * resume, invokeSuspend stores the result, sets the top bit of continuationLabel and calls
 * runStatusSequence again with this object and a null second argument.
 */
package app.payment;

import continuation.Continuation2;

import coroutineimpl.ContinuationImpl;

import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

public final class PresenterContinuation extends ContinuationImpl {

    public int continuationLabel;

    public PaymentViewPresenter currentPresenter;

    public final PaymentViewPresenter presenter;

    public String pendingText;

    public Object result;

    public PresenterContinuation(PaymentViewPresenter presenter, Continuation2 continuation2) {
        super(continuation2);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 1 becomes 0x80000001.
        this.continuationLabel |= Integer.MIN_VALUE;
        return PaymentViewPresenter.runStatusSequence(this.presenter, null, this);
    }

}
