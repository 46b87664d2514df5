package ru.pelralin.troika.ui.selectLegalForm.mvp;

import app.legalform.LegalFormItem;
import legalform.SelectLegalFormViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Hand-written stand-in for moxy-compiler's view state of SelectLegalFormView. */
public class SelectLegalFormView$$State extends MvpViewState<SelectLegalFormView> implements SelectLegalFormView {
    @Override
    public void showEmptyList(boolean show) {
        SelectLegalFormViewCommand command = new SelectLegalFormViewCommand(show, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectLegalFormView view : views) view.showEmptyList(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        SelectLegalFormViewCommand command = new SelectLegalFormViewCommand(show, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectLegalFormView view : views) view.showLoading(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapter(LegalFormItem adapter) {
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectLegalFormView view : views) view.setAdapter(adapter);
        viewCommands.afterApply(command);
    }

    public class SetAdapterCommand extends ViewCommand<SelectLegalFormView> {
        public final LegalFormItem adapter;
        SetAdapterCommand(LegalFormItem adapter) { super("setAdapter", AddToEndSingleStrategy.class); this.adapter = adapter; }
        @Override public void apply(SelectLegalFormView view) { view.setAdapter(adapter); }
    }
}
