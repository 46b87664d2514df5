package app.terminal.list;

import i3.b0_2;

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
        // Kind 0 reloads and any other kind refreshes with false. The presenter must be non-null
        // in both branches.
        switch (kind) {
            case 0:
                b0_2.g(presenter, "this$0");
                presenter.reload();
                break;
            default:
                b0_2.g(presenter, "this$0");
                presenter.refresh(false);
                break;
        }
    }
}
