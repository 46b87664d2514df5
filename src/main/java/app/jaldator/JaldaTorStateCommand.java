/*
 * Sends an argument-free state change to a JaldaTorView as a Moxy command, chosen by type both in
 * the constructor's tag and in apply.
 */
package app.jaldator;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;

/**
 * type chooses both the command tag and the view method: 0 dismissDialog, 1
 * jumpToStartReadCardAnimation, anything else successJaldaTorUIState.
 */
public final class JaldaTorStateCommand extends ViewCommand {
    public final int type;

    public JaldaTorStateCommand(int type) {
        // The tag test checks 1 and 2 first and falls back to dismissDialog, which matches type 0.
        super(type == 1 ? "jumpToStartReadCardAnimation" : type == 2 ? "successJaldaTorUIState" : "dismissDialog", SkipStrategy.class);
        this.type = type;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        // The view is cast to JaldaTorView, so a view of another type throws ClassCastException.
        switch (this.type) {
            case 0:
                ((JaldaTorView) mvpView).dismissDialog();
                return;
            case 1:
                ((JaldaTorView) mvpView).jumpToStartReadCardAnimation();
                return;
            default:
                ((JaldaTorView) mvpView).successJaldaTorUIState();
                return;
        }
    }
}
