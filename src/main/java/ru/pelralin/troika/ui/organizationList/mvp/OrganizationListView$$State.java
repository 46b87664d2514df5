package ru.pelralin.troika.ui.organizationList.mvp;

import java.util.ArrayList;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Hand-written stand-in for moxy-compiler's view state of OrganizationListView. */
public class OrganizationListView$$State extends MvpViewState<OrganizationListView> implements OrganizationListView {
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrganizationListView view : views) view.showLoading(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void updateOrganizationListItems(ArrayList<Object> items) {
        UpdateItemsCommand command = new UpdateItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrganizationListView view : views) view.updateOrganizationListItems(items);
        viewCommands.afterApply(command);
    }

    @Override
    public void enableContinueButton(boolean enabled) {
        EnableContinueCommand command = new EnableContinueCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrganizationListView view : views) view.enableContinueButton(enabled);
        viewCommands.afterApply(command);
    }

    /** As the tree's LoadingCommand mode 0 (tag showLoading, SkipStrategy). */
    public class ShowLoadingCommand extends ViewCommand<OrganizationListView> {
        public final boolean show;
        ShowLoadingCommand(boolean show) { super("showLoading", SkipStrategy.class); this.show = show; }
        @Override public void apply(OrganizationListView view) { view.showLoading(show); }
    }

    public class UpdateItemsCommand extends ViewCommand<OrganizationListView> {
        public final ArrayList<Object> items;
        UpdateItemsCommand(ArrayList<Object> items) { super("updateOrganizationListItems", AddToEndSingleStrategy.class); this.items = items; }
        @Override public void apply(OrganizationListView view) { view.updateOrganizationListItems(items); }
    }

    public class EnableContinueCommand extends ViewCommand<OrganizationListView> {
        public final boolean enabled;
        EnableContinueCommand(boolean enabled) { super("enableContinueButton", AddToEndSingleStrategy.class); this.enabled = enabled; }
        @Override public void apply(OrganizationListView view) { view.enableContinueButton(enabled); }
    }
}
