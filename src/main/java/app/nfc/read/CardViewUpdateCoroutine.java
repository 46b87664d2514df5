package app.nfc.read;

import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class CardViewUpdateCoroutine extends k7.j_2 implements v7.p_2 {
    public final v7.a_2 callback;
    public final String details;
    public final MainViewPresenter presenter;
    public final String title;

    public CardViewUpdateCoroutine(MainViewPresenter mainViewPresenter, String str, String str2, v7.a_2 callback, i7.e continuation) {
        super(2, continuation);
        this.presenter = mainViewPresenter;
        this.title = str;
        this.details = str2;
        this.callback = callback;
    }

    @Override
    public final i7.e create(Object obj, i7.e continuation) {
        return new CardViewUpdateCoroutine(this.presenter, this.title, this.details, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy and returns the same constant whatever the body does.
        CardViewUpdateCoroutine cardViewUpdateCoroutine = (CardViewUpdateCoroutine) create((ia.m0_2) obj, (i7.e) obj2);
        d7.l0_2 unit = d7.l0_2.a;
        cardViewUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The body has no suspension point, so it runs to completion in one step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2 coroutineSingletons = j7.a_2.COROUTINE_SUSPENDED;
        t1.d_2.M(obj);
        MainViewPresenter mainViewPresenter = this.presenter;
        ((MainView) mainViewPresenter.getViewState()).showDialog(this.title, this.details, this.callback);
        // The pending dialog, its action and the scheduled flag are reset only after the dialog is
        // shown.
        mainViewPresenter.pendingDialog = null;
        mainViewPresenter.pendingDialogAction = null;
        mainViewPresenter.dialogScheduled = false;
        return d7.l0_2.a;
    }
}
