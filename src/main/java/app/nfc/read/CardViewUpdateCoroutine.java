/*
 * Kotlin suspend lambda of two arguments that shows an error on the presenter's view with a
 * message, button text and callback.
 */
package app.nfc.read;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class CardViewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final String buttonText;
    public final MainViewPresenter presenter;
    public final String message;

    public CardViewUpdateCoroutine(MainViewPresenter mainViewPresenter, String str, String str2, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainViewPresenter;
        this.message = str;
        this.buttonText = str2;
        this.callback = callback;
    }

    /**
     * Builds a fresh instance with the same captured presenter, message, button text and callback
     * but the given continuation, so each launch runs its own copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardViewUpdateCoroutine(this.presenter, this.message, this.buttonText, this.callback, continuation);
    }

    /**
     * The first argument is cast to CoroutineScope and otherwise unused; the new instance runs at
     * once and Unit is returned, since the body has no suspension point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardViewUpdateCoroutine cardViewUpdateCoroutine = (CardViewUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardViewUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before anything is shown.
        kotlin.ResultKt.throwOnFailure(obj);
        MainViewPresenter mainViewPresenter = this.presenter;
        ((MainView) mainViewPresenter.getViewState()).showError(this.message, this.buttonText, this.callback);
        return Unit.INSTANCE;
    }
}
