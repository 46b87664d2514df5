/*
 * Shows or hides one part of a JaldaTorView through a Moxy command. type picks both the tag and
 * the show method, visible is the flag passed to that method, and apply casts the view and
 * delegates to applyVisibility.
 */
package app.jaldator;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;

public final class JaldaTorVisibilityCommand extends ViewCommand {
    public final int type;
    public final boolean visible;

    public JaldaTorVisibilityCommand(boolean visible, int type) {
        // Types 0 to 4 map the same way in tag and method: showContentContainer,
        // showErrorContainer, showFirstStateErrorContainer, showReturnTicketButton and
        // showSecondStateErrorContainer.
        super(type == 1 ? "showErrorContainer" : type == 2 ? "showFirstStateErrorContainer" : type == 3 ? "showReturnTicketButton" : type == 4 ? "showSecondStateErrorContainer" : "showContentContainer", SkipStrategy.class);
        this.type = type;
        this.visible = visible;
    }

    public final void applyVisibility(JaldaTorView jaldaTorView) {
        int commandType = this.type;
        boolean show = this.visible;
        // For example, type 3 with visible false calls showReturnTicketButton(false).
        switch (commandType) {
            case 0:
                jaldaTorView.showContentContainer(show);
                return;
            case 1:
                jaldaTorView.showErrorContainer(show);
                return;
            case 2:
                jaldaTorView.showFirstStateErrorContainer(show);
                return;
            case 3:
                jaldaTorView.showReturnTicketButton(show);
                return;
            default:
                jaldaTorView.showSecondStateErrorContainer(show);
                return;
        }
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        applyVisibility((JaldaTorView) mvpView);
    }
}
