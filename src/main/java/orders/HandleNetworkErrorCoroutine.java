/*
 * Kotlin suspend lambda, run in a CoroutineScope, that reports a network error for an
 * OrdersViewPresenter. It captures the presenter and the error, closes the presenter's read-card
 * dialog, hands the error to the presenter's ErrorProcessor with a no-op action, then hides the
 * keyboard through the view state. The body never suspends.
 */
package orders;

import app.card.ErrorProcessor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter;

public final class HandleNetworkErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Throwable $error;
    public final OrdersViewPresenter this$0;

    public HandleNetworkErrorCoroutine(OrdersViewPresenter ordersViewPresenter, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ordersViewPresenter;
        this.$error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same presenter and error bound to the new continuation;
        // the incoming scope object is not kept.
        return new HandleNetworkErrorCoroutine(this.this$0, this.$error, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        HandleNetworkErrorCoroutine coroutine = (HandleNetworkErrorCoroutine) create(coroutineScope, continuation);
        // Runs the body at once; invoke returns Unit whatever invokeSuspend returns.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of running the body.
        ResultKt.throwOnFailure(obj);
        OrdersViewPresenter presenter = this.this$0;
        presenter.dismissReadCardDialog();
        ErrorProcessor errorProcessor = presenter.networkUtils;
        // networkUtils is a late-initialized property; reading it before it is set throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (errorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        errorProcessor.processError(this.$error, presenter, NoOpAction.DEFAULT_ACTION);
        ((OrdersView) presenter.getViewState()).hideKeyboard();
        return Unit.INSTANCE;
    }
}
