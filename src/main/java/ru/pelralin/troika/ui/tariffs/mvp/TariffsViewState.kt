/*
 * Records every TariffsView call as a Moxy view command and forwards it to the attached views, so
 * the presenter can call viewState whether or not a view is attached. Each override builds a
 * command from its arguments and runs beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on each view and then runs afterApply. The commands come from
 * shared classes, told apart by a trailing kind number or by the constructor overload their
 * arguments select. Whether a command recorded without a view is replayed later depends on the
 * strategy its command class carries.
 */
package ru.pelralin.troika.ui.tariffs.mvp

import app.delivery.MultiViewCommand
import app.nfc.read.DataViewCommand
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import app.ui.fragment.DialogKind
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ui.tariffs.TariffsFlagCommand
import ui.tariffs.TariffsTextCommand
import sydario.TicketState
import viewcommands.DismissDialogCommand
import viewcommands.HelpPageCommand
import viewcommands.CommandGroupBase
import app.tariffgroups.TariffGroupItem
import viewcommands.TariffsCommandMarker

class `TariffsView$$State` : MvpViewState<TariffsView>(), TariffsView {

    // The tree's commands are raw ViewCommands shared by several views; each is applied to TariffsView.
    @Suppress("UNCHECKED_CAST")
    private fun ViewCommand<*>.typed(): ViewCommand<TariffsView> = this as ViewCommand<TariffsView>

    override fun updateEnableBottomMenu(isVisible: Boolean) {
        // Flag kinds 0 to 3 separate showIncludedTitle, showLoading, showRegions and this method.
        // For example, updateEnableBottomMenu(false) sends TariffsFlagCommand(false, 3).
        val command = TariffsFlagCommand(isVisible, 3)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateEnableBottomMenu(isVisible)
        }

        // This is reached only when at least one view has received the call.
        viewCommands.afterApply(command.typed())
    }

    override fun setTitle(title: String) {
        // Text kind 1 is the title; kind 0 is the region name sent by setRegion.
        val command = TariffsTextCommand(title, 1)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTitle(title)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun updateToolbar(type: DialogKind) {
        // MultiViewCommand serves three methods in this class. They are told apart only by the
        // constructor their arguments select: a DialogKind alone, a page list with null, or a
        // dialog with 0.
        val command = MultiViewCommand(type)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateToolbar(type)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun showIncludedTitle(isVisible: Boolean) {
        val command = TariffsFlagCommand(isVisible, 0)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showIncludedTitle(isVisible)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun showLoading(isVisible: Boolean) {
        val command = TariffsFlagCommand(isVisible, 1)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(isVisible)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun showRegions(isVisible: Boolean) {
        val command = TariffsFlagCommand(isVisible, 2)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRegions(isVisible)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun hideError() {
        // The null is cast to TariffsCommandMarker so the compiler picks the constructor that
        // takes that type.
        val command = DismissDialogCommand(null as TariffsCommandMarker?)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideError()
        }

        viewCommands.afterApply(command.typed())
    }

    override fun updatePages(pages: List<TariffGroupItem>) {
        // The page list is passed on as given, so the command and the views hold the same list
        // object.
        val command = MultiViewCommand(pages, null)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updatePages(pages)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun updateNotificationsCount(count: Int) {
        // As in hideError, the typed null selects the HelpPageCommand constructor.
        val command = HelpPageCommand(count, null as CommandGroupBase?)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateNotificationsCount(count)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        val command = MultiViewCommand(dialog, 0)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRegionSelectorDialog(dialog)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun showTariffDetails(tariffData: CardTariffData, ticketState: TicketState) {
        // The command carries both the tariff and the ticket state; the shown presenter only ever
        // passes BUY_TICKET.
        val command = DataViewCommand(tariffData, ticketState, 0)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showTariffDetails(tariffData, ticketState)
        }

        viewCommands.afterApply(command.typed())
    }

    override fun setRegion(title: String) {
        val command = TariffsTextCommand(title, 0)
        viewCommands.beforeApply(command.typed())

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setRegion(title)
        }

        viewCommands.afterApply(command.typed())
    }
}
