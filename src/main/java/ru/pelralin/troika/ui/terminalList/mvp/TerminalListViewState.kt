/*
 * Moxy view state for the terminal list screen. Each presenter call is wrapped with its arguments
 * in a command object, so the command list can track it before it reaches live views.
 * Screen-specific command classes for display mode, dialogs, map image, markers, flags and points
 * are passed as they are, because their type already fits this view. The shared MultiViewCommand,
 * MoveCameraCommand and DismissDialogCommand go through forView. Methods that share a command
 * class differ only by the trailing kind number or by the constructor overload their arguments
 * pick, so a new method on a shared class needs a kind or overload no other method uses.
 */
package ru.pelralin.troika.ui.terminalList.mvp

import android.text.SpannableString
import app.delivery.MoveCameraCommand
import app.delivery.MultiViewCommand
import app.terminal.list.DisplayModeCommand
import app.terminal.list.JaldaTorDialogCommand
import app.terminal.list.MapImageCommand
import app.terminal.list.MapMarkersCommand
import app.terminal.list.TerminalListFlagCommand
import app.terminal.list.TerminalPointCommand
import app.ui.adapters.PickupPointAdapter
import app.ui.permissions.ScreenState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode
import viewcommands.DismissDialogCommand
import viewcommands.TerminalListCommandMarker

/**
 * Each override follows one order: beforeApply records the command, the call goes to every
 * attached view, then afterApply runs. Without a view it stops after beforeApply. Each method
 * sends the command class (and kind) that carries its name as tag.
 */
class `TerminalListView$$State` : MvpViewState<TerminalListView>(), TerminalListView {

    override fun selectRatioGroupDisplayMode(mode: TerminalDisplayMode) {
        // Kind 0 here and kind 1 in showCurrentDisplayMode tell the two calls apart within one
        // command class.
        val command = DisplayModeCommand(mode, 0)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns here: the command stays as beforeApply left
        // it, and afterApply does not run.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call with the same argument object.
        views.forEach {
            it.selectRatioGroupDisplayMode(mode)
        }
        // afterApply follows the loop, so it runs only after every view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showCurrentDisplayMode(mode: TerminalDisplayMode) {
        val command = DisplayModeCommand(mode, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showCurrentDisplayMode(mode)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogNotAvailableJaldaTorOnTransport(service: CardAvailableService) {
        // Kind 0 is the not-available dialog and kind 1 the available one; both carry the
        // CardAvailableService unchanged.
        val command = JaldaTorDialogCommand(service, 0)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showDialogNotAvailableJaldaTorOnTransport(service)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogJaldaTorOnTransport(service: CardAvailableService) {
        val command = JaldaTorDialogCommand(service, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showDialogJaldaTorOnTransport(service)
        }
        viewCommands.afterApply(command)
    }

    override fun setMapImage(url: String) {
        // The URL is passed through untouched at kind 0.
        val command = MapImageCommand(url, 0)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setMapImage(url)
        }
        viewCommands.afterApply(command)
    }

    override fun setRegion(regionName: String) {
        // Kind 1: the region name shares MapImageCommand with the map URL.
        val command = MapImageCommand(regionName, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setRegion(regionName)
        }
        viewCommands.afterApply(command)
    }

    override fun setTerminalPointsMapMarkers(points: List<*>) {
        // Marker points and purchased tickets share MapMarkersCommand, at kinds 0 and 1.
        val command = MapMarkersCommand(points, 0)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setTerminalPointsMapMarkers(points)
        }
        viewCommands.afterApply(command)
    }

    override fun updateSelectedPurchasedTicketAdapterItems(tickets: List<*>) {
        // Kind 1: the purchased-ticket list travels in the map-markers class.
        val command = MapMarkersCommand(tickets, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updateSelectedPurchasedTicketAdapterItems(tickets)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named isVisible here but isEnabled in the interface, so calls through
     * TerminalListView that use named arguments must say isEnabled.
     */
    override fun enableJaldaTorOnTransportButton(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 0)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.enableJaldaTorOnTransportButton(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kind 1. The interface names this parameter isExpanded.
     */
    override fun expandMkbElekInstruction(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.expandMkbElekInstruction(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyList(isVisible: Boolean) {
        // Example: showEmptyList(true) gives TerminalListFlagCommand(true, 2). That command is
        // recorded first, then applied to each view.
        val command = TerminalListFlagCommand(isVisible, 2)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showEmptyList(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showGroupTransportEmptyTickets(isVisible: Boolean) {
        // Kinds 3 and 4 are the empty and purchased ticket groups. Each is sent as its own flag,
        // so showing one here does not hide the other.
        val command = TerminalListFlagCommand(isVisible, 3)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showGroupTransportEmptyTickets(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showGroupTransportPurchasedTickets(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 4)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showGroupTransportPurchasedTickets(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {
        // Kind 5 places the inherited LoadingView flag in the middle of this screen's flag kinds.
        val command = TerminalListFlagCommand(isVisible, 5)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showLoading(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showRadioGroupDisplayMode(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 6)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showRadioGroupDisplayMode(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showRadioGroupPartnersMode(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 7)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showRadioGroupPartnersMode(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showJaldaTorOnTransportButton(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 8)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showJaldaTorOnTransportButton(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showRegions(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 9)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showRegions(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showRequestLoading(isVisible: Boolean) {
        // Kind 10 is separate from showLoading's kind 5, so the two spinners are toggled by
        // distinct commands.
        val command = TerminalListFlagCommand(isVisible, 10)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showRequestLoading(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showSubwayMap(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 11)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showSubwayMap(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showTerminalPointInfo(isVisible: Boolean) {
        // Kind 12 is the last flag kind. Any further flag method needs a kind not used above.
        val command = TerminalListFlagCommand(isVisible, 12)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showTerminalPointInfo(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setTerminalPointInfo(point: PickupPointData) {
        // Kinds 0 and 1 separate setTerminalPointInfo from updateCurrentSelectedTerminalPoint;
        // both carry the whole PickupPointData.
        val command = TerminalPointCommand(point, 0)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setTerminalPointInfo(point)
        }
        viewCommands.afterApply(command)
    }

    override fun updateCurrentSelectedTerminalPoint(point: PickupPointData) {
        val command = TerminalPointCommand(point, 1)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updateCurrentSelectedTerminalPoint(point)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogSuccessInfoTransportTransferred() {
        // Sent as a DismissDialogCommand with a null TerminalListCommandMarker, the same class
        // hideError uses on the tariffs screen. The typed null picks that marker's constructor.
        val command = DismissDialogCommand(null as TerminalListCommandMarker?).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showDialogSuccessInfoTransportTransferred()
        }
        viewCommands.afterApply(command)
    }

    override fun attachTerminalPointsAdapter(adapter: PickupPointAdapter) {
        // The adapter object itself goes into the command, so every view receives the same
        // instance.
        val command = MultiViewCommand(adapter).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.attachTerminalPointsAdapter(adapter)
        }
        viewCommands.afterApply(command)
    }

    override fun requestPermissions(state: ScreenState) {
        // The MultiViewCommand calls from here on differ only by the constructor their arguments
        // select. The forms are one argument (adapter, text, mode), a value plus 0 (state,
        // location), or a dialog plus a null cast to Any?.
        val command = MultiViewCommand(state, 0).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.requestPermissions(state)
        }
        viewCommands.afterApply(command)
    }

    override fun setAttentionTerminalsTransportSpannable(text: SpannableString) {
        // The SpannableString instance, spans included, reaches the views exactly as passed.
        val command = MultiViewCommand(text).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setAttentionTerminalsTransportSpannable(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showCurrentPartnerMode(mode: TerminalCheckMode) {
        // A TerminalCheckMode on its own selects this constructor; the partner mode gets no kind
        // number.
        val command = MultiViewCommand(mode).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showCurrentPartnerMode(mode)
        }
        viewCommands.afterApply(command)
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        // The null cast to Any? selects the two-argument overload whose second parameter is Any?.
        // The tariffs view state builds the same call with 0 instead.
        val command = MultiViewCommand(dialog, null as Any?).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showRegionSelectorDialog(dialog)
        }
        viewCommands.afterApply(command)
    }

    override fun updateMarkerCurrentLocation(location: LocationData) {
        // A location with kind 0 has the same shape as requestPermissions; only the argument type
        // tells the two apart.
        val command = MultiViewCommand(location, 0).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updateMarkerCurrentLocation(location)
        }
        viewCommands.afterApply(command)
    }

    override fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float) {
        // The command keeps animate and zoom with the location, so a replay, if the command's
        // strategy allows one, repeats the same camera move.
        val command = MoveCameraCommand(location, animate, zoom, 0).forView()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.moveCameraTo(location, animate, zoom)
        }
        viewCommands.afterApply(command)
    }

    /** The shared commands are declared for any view; here they go to this screen's view. */
    @Suppress("UNCHECKED_CAST")
    private fun ViewCommand<*>.forView(): ViewCommand<TerminalListView> = this as ViewCommand<TerminalListView>
}
