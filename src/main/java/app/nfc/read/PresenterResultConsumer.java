package app.nfc.read;

import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

/**
 * The owner selects the role. 0 handles subscription, 1 handles success, and any other value
 * handles an error.
 */
public final class PresenterResultConsumer implements k6.g_2 {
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
            case 0:
                i3.b0_2.g((i6.b_2) obj, "it");
                ((MainView) mainViewPresenter.getViewState()).showLoading(true);
                return;
            case 1:
                i3.b0_2.g((ServerResponse) obj, "it");
                mainViewPresenter.onRequestSucceeded();
                // currentRequest is cleared on success and on error, but not on subscription.
                mainViewPresenter.currentRequest = null;
                return;
            default:
                Throwable th = (Throwable) obj;
                i3.b0_2.g(th, "error");
                // State is rolled back to the last stored state before the error handler runs.
                mainViewPresenter.restoreState(mainViewPresenter.getStateStore().getLastState());
                mainViewPresenter.currentRequest = null;
                mainViewPresenter.getErrorHandler().handle(th, mainViewPresenter, new PresenterCallbackLambda(mainViewPresenter, 7));
                return;
        }
    }
}
