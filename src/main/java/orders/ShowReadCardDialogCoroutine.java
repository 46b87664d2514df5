/*
 * Kotlin suspend lambda that pushes a ReadCardScene into the OrdersViewPresenter's read-card
 * dialog. It captures the presenter and the scene; when run, it updates the dialog if the
 * presenter's readCardDialog field is set and otherwise does nothing. The body never suspends.
 */
package orders;

import app.main.ReadCardScene;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog;
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter;

public final class ShowReadCardDialogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final ReadCardScene $readCard;
    public final OrdersViewPresenter this$0;

    public ShowReadCardDialogCoroutine(OrdersViewPresenter ordersViewPresenter, ReadCardScene readCardScene, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ordersViewPresenter;
        this.$readCard = readCardScene;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebinds the same presenter and scene to a new continuation for each launch.
        return new ShowReadCardDialogCoroutine(this.this$0, this.$readCard, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        ShowReadCardDialogCoroutine coroutine = (ShowReadCardDialogCoroutine) create(coroutineScope, continuation);
        // Runs the body immediately and returns Unit regardless of its result.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with.
        ResultKt.throwOnFailure(obj);
        // The field is read when the body runs, not when the lambda is created, so a dialog set or
        // cleared in between is what gets seen; null skips the update silently.
        ReadCardDialog readCardDialog = this.this$0.readCardDialog;
        if (readCardDialog != null) {
            readCardDialog.updateState(this.$readCard);
        }
        return Unit.INSTANCE;
    }
}
