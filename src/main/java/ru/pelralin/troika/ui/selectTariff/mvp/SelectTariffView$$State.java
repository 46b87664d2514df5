package ru.pelralin.troika.ui.selectTariff.mvp;

import java.util.List;

import app.delivery.MultiViewCommand;
import app.nfc.read.DataViewCommand;
import app.tariffgroups.TariffGroupItem;
import app.tariffs.SelectTariffViewCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;
import sydario.TicketState;

/** Hand-written stand-in for moxy-compiler's view state of SelectTariffView, on the tree's commands. */
public class SelectTariffView$$State extends MvpViewState<SelectTariffView> implements SelectTariffView {

    @SuppressWarnings("unchecked")
    private boolean queue(ViewCommand command) {
        viewCommands.beforeApply(command);
        return !hasNotView();
    }

    @SuppressWarnings("unchecked")
    private void done(ViewCommand command) {
        viewCommands.afterApply(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showLoading(boolean isVisible) {
        ViewCommand command = new SelectTariffViewCommand(isVisible, 0);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.showLoading(isVisible);
        done(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showRegions(boolean isVisible) {
        ViewCommand command = new SelectTariffViewCommand(isVisible, 1);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.showRegions(isVisible);
        done(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setRegion(String regionName) {
        ViewCommand command = new MultiViewCommand(regionName);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.setRegion(regionName);
        done(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showRegionSelectorDialog(ListSelectorBottomDialog dialog) {
        ViewCommand command = new MultiViewCommand(dialog);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.showRegionSelectorDialog(dialog);
        done(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updatePages(List<TariffGroupItem> pages) {
        ViewCommand command = new MultiViewCommand(pages, 0);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.updatePages(pages);
        done(command);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showTariffDetails(CardTariffData tariff, TicketState state) {
        ViewCommand command = new DataViewCommand(tariff, state);
        if (!queue(command)) return;
        for (SelectTariffView view : views) view.showTariffDetails(tariff, state);
        done(command);
    }
}
