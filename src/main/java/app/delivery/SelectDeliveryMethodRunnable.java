/*
 * A Runnable bound to one presenter: when run, it calls applyInternal() for action 0 and
 * setLoading(false) for any other action, so a caller chooses the step by the int it passes.
 */
package app.delivery;

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;

public final class SelectDeliveryMethodRunnable implements Runnable {

    public final int action;
    public final SelectDeliveryMethodViewPresenter presenter;

    public SelectDeliveryMethodRunnable(SelectDeliveryMethodViewPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int action = this.action;
        SelectDeliveryMethodViewPresenter presenter = this.presenter;
        switch (action) {
            case 0:
                presenter.applyInternal();
                return;
            default:
                presenter.setLoading(false);
                return;
        }
    }
}
