/*
 * Runnable that starts one of two presenter refresh paths: kind 0 calls reload, and any other kind
 * calls refresh(false).
 */
package app.terminal.list;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;

public final class TerminalRefreshTask implements Runnable {
    public final int kind;
    public final TerminalListViewPresenter presenter;

    public TerminalRefreshTask(TerminalListViewPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        int kind = this.kind;
        TerminalListViewPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // If the task was built with a null presenter, this check throws before any
                // presenter method runs.
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.reload();
                break;
            default:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.refresh(false);
                break;
        }
    }
}
