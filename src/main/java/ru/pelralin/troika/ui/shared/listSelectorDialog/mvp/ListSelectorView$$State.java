package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp;

import app.delivery.MultiViewCommand;
import app.listselector.ListSelectorDialogData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import viewcommands.DismissDialogCommand;
import viewcommands.ListSelectorCommandMarker;

/** Hand-written stand-in for moxy-compiler's view state of ListSelectorView, on the tree's commands. */
public class ListSelectorView$$State extends MvpViewState<ListSelectorView> implements ListSelectorView {
    @Override
    @SuppressWarnings("unchecked")
    public void initDialog(ListSelectorDialogData data) {
        ViewCommand command = new MultiViewCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ListSelectorView view : views) view.initDialog(data);
        viewCommands.afterApply(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dismissDialog() {
        ViewCommand command = new DismissDialogCommand((ListSelectorCommandMarker) null);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ListSelectorView view : views) view.dismissDialog();
        viewCommands.afterApply(command);
    }
}
