package ru.pelralin.troika.ui.orders.dialogs.readCard.mvp;

import app.auth.login.MultiViewCommand;
import app.main.ReadCardScene;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/** Hand-written stand-in for moxy-compiler's view state of ReadCardDialogView. */
public class ReadCardDialogView$$State extends MvpViewState<ReadCardDialogView> implements ReadCardDialogView {
    @Override
    @SuppressWarnings("unchecked")
    public void changeReadCardAnimation(ReadCardScene scene, boolean animate) {
        ViewCommand command = new MultiViewCommand(scene, animate, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReadCardDialogView view : views) view.changeReadCardAnimation(scene, animate);
        viewCommands.afterApply(command);
    }
}
