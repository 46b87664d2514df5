/*
 * One callback type whose kind selects what it does for the notifications presenter. Kinds 0, 2
 * and any other value except 1 treat the argument as a Throwable and pass it, together with the
 * presenter, to the presenter's error handler. Kind 1 treats it as a ServerResponse, empties the
 * notification list, cancels the presenter's pending update and timeout callbacks and tells the
 * view the list was cleared.
 */
package app.notifications2;

import android.os.Handler;

import app.runtime.Intrinsics;

import app.rx.ResultConsumer;

import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsView;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter;

public final class NotificationsErrorConsumer implements ResultConsumer {

    public final int kind;
    public final NotificationsViewPresenter presenter;

    public NotificationsErrorConsumer(NotificationsViewPresenter par0, int par1) {
        kind = par1;
        presenter = par0;
    }

    /**
     * All three branches do the same thing, so kind does not change how an error is handled.
     */
    public final void handleError(Throwable th2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(th2, "error");
                presenter.getErrorHandler().handleError(th2, presenter, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(th2, "error");
                presenter.getErrorHandler().handleError(th2, presenter, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(th2, "error");
                presenter.getErrorHandler().handleError(th2, presenter, null);
                return;
        }
    }

    @Override
    public final void accept(Object th2) {
        switch (kind) {
            case 0:
                this.handleError((Throwable) th2);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter((ServerResponse) th2, "it");
                NotificationsViewPresenter notificationsViewPresenter = presenter;
                notificationsViewPresenter.notifications.clear();
                Handler handler = notificationsViewPresenter.handler;
                // Removing both runnables from the handler drops any queued update or timeout
                // callback, so none of them runs after the list has been emptied.
                handler.removeCallbacks(notificationsViewPresenter.updateRunnable);
                handler.removeCallbacks(notificationsViewPresenter.timeoutRunnable);
                ((NotificationsView) notificationsViewPresenter.getViewState()).onNotificationsCleared();
                return;
            }
            case 2:
                this.handleError((Throwable) th2);
                return;
            default:
                this.handleError((Throwable) th2);
                return;
        }
    }
}
