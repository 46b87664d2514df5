/*
 * RxJava consumer whose owner number picks one of three presenter reactions to a request: showing
 * loading, reporting success, or handling an error.
 */
package app.nfc.read;

import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class PresenterResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * 0 shows the loading view, 1 calls onRequestSucceeded, and any other value treats the item as
     * a Throwable.
     */
    public final int owner;
    public final MainViewPresenter presenter;

    public PresenterResultConsumer(MainViewPresenter mainViewPresenter, int i) {
        this.owner = i;
        this.presenter = mainViewPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.owner;
        MainViewPresenter mainViewPresenter = this.presenter;
        switch (i) {
            // The received item is ignored in cases 0 and 1; only the owner decides what happens.
            case 0:
                ((MainView) mainViewPresenter.getViewState()).showLoading(true);
                return;
            case 1:
                mainViewPresenter.onRequestSucceeded();
                return;
            default:
                // A non-null item that is not a Throwable throws ClassCastException here.
                Throwable th = (Throwable) obj;
                // The list is read again from the stored card before the error handler runs.
                ((MainView) mainViewPresenter.getViewState()).showLoading(false);
                mainViewPresenter.refreshCard();
                // The retry given to the error processor runs refreshCard again.
                mainViewPresenter.errorProcessor.processError(th, mainViewPresenter, () -> {
                    mainViewPresenter.refreshCard();
                    return kotlin.Unit.INSTANCE;
                });
                return;
        }
    }
}
