package ru.pelralin.troika.ui.tariffs.mvp

import app.delivery.MultiViewCommand
import app.nfc.read.DataViewCommand
import moxy.viewstate.MvpViewState
import app.ui.fragment.DialogKind
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ui.tariffs.TariffsFlagCommand
import ui.tariffs.TariffsTextCommand
import sydario.TicketState
import viewcommands.DismissDialogCommand
import viewcommands.HelpPageCommand
import viewcommands.NotificationsCommandMarker
import viewcommands.TariffsCommandMarker

/**
 * Every override builds one command, passes it to viewCommands.beforeApply, forwards the call to
 * each attached view, then calls afterApply. With no view attached it returns right after
 * beforeApply, so afterApply runs only when views exist.
 */
class `TariffsView$$State` : MvpViewState<TariffsView>(), TariffsView {

    override fun setBackButtonVisible(isVisible: Boolean) {
        // Four setters share TariffsFlagCommand and differ only in the second argument: 3 here,
        // with 0, 1 and 2 used by the others.
        val command = TariffsFlagCommand(isVisible, 3)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setBackButtonVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // Same TariffsTextCommand type as showSelectedRegion, which passes 0; this 1 is the only
        // difference between the two.
        val command = TariffsTextCommand(title, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setScreenType(type: DialogKind) {
        val command = MultiViewCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setScreenType(type)
        }

        viewCommands.afterApply(command)
    }

    override fun setTariffListVisible(isVisible: Boolean) {
        val command = TariffsFlagCommand(isVisible, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTariffListVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = TariffsFlagCommand(isLoading, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    override fun setFilterVisible(isVisible: Boolean) {
        val command = TariffsFlagCommand(isVisible, 2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setFilterVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun clearTariffs() {
        // The cast gives the null argument the TariffsCommandMarker type, which decides the
        // DismissDialogCommand constructor or type argument used.
        val command = DismissDialogCommand(null as TariffsCommandMarker?)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.clearTariffs()
        }

        viewCommands.afterApply(command)
    }

    override fun showTariffs(tariffs: MutableList<CardTariffData>) {
        // MultiViewCommand is built three ways in this class: one argument in setScreenType, null
        // here, and 0 in showListSelector.
        val command = MultiViewCommand(tariffs, null)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showTariffs(tariffs)
        }

        viewCommands.afterApply(command)
    }

    override fun updateNotificationsCount(count: Int) {
        // As in clearTariffs, the typed null fixes the marker type, here
        // NotificationsCommandMarker.
        val command = HelpPageCommand(count, null as NotificationsCommandMarker?)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateNotificationsCount(count)
        }

        viewCommands.afterApply(command)
    }

    override fun showListSelector(dialog: ListSelectorBottomDialog) {
        val command = MultiViewCommand(dialog, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showListSelector(dialog)
        }

        viewCommands.afterApply(command)
    }

    override fun showTariffWithCallback(tariffData: CardTariffData, ticketState: TicketState) {
        val command = DataViewCommand(tariffData, ticketState, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showTariffWithCallback(tariffData, ticketState)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedRegion(title: String) {
        val command = TariffsTextCommand(title, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSelectedRegion(title)
        }

        viewCommands.afterApply(command)
    }
}
