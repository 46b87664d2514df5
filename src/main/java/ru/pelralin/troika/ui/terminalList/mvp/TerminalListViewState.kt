package ru.pelralin.troika.ui.terminalList.mvp

import android.text.SpannableString
import app.delivery.MoveCameraCommand
import app.delivery.MultiViewCommand
import filter.ListSelectorBottomDialogData
import moxy.viewstate.MvpViewState
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import app.ui.permissions.ScreenState
import app.terminal.list.DisplayModeCommand
import app.terminal.list.MapImageCommand
import app.terminal.list.MapMarkersCommand
import app.terminal.list.JaldaTorDialogCommand
import app.terminal.list.TerminalListFlagCommand
import app.terminal.list.TerminalPointCommand
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode
import viewcommands.DismissDialogCommand
import viewcommands.TerminalListCommandMarker

/**
 * Each override follows one order: beforeApply records the command, the call goes to every
 * attached view, then afterApply runs. Without a view it stops after beforeApply, so afterApply is
 * skipped.
 */
class `TerminalListView$$State` : MvpViewState<TerminalListView>(), TerminalListView {

    override fun setCompactMode(isVisible: Boolean) {
        // Thirteen setters share TerminalListFlagCommand and are told apart only by the second
        // argument. Each value from 0 to 12 is used once in this class; this one uses 3.
        val command = TerminalListFlagCommand(isVisible, 3)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setCompactMode(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setAllCheckMode(checkMode: TerminalDisplayMode) {
        // Same command type as setNavigationCheckMode; 0 here versus 1 there is the only
        // difference.
        val command = DisplayModeCommand(checkMode, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setAllCheckMode(checkMode)
        }

        viewCommands.afterApply(command)
    }

    override fun setNavigationCheckMode(checkMode: TerminalDisplayMode) {
        val command = DisplayModeCommand(checkMode, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setNavigationCheckMode(checkMode)
        }

        viewCommands.afterApply(command)
    }

    override fun setFabVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 8)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setFabVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setEmptyVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 10)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setEmptyVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setRetryVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setRetryVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setHintVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 9)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setHintVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setSearchEnabled(isEnabled: Boolean) {

        val command = TerminalListFlagCommand(isEnabled, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setSearchEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        val command = TerminalListFlagCommand(isEnabled, 11)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setButtonEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setLocationEnabled(isEnabled: Boolean) {
        val command = TerminalListFlagCommand(isEnabled, 6)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setLocationEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setListVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 7)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setListVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setNavigationEnabled(isEnabled: Boolean) {
        val command = TerminalListFlagCommand(isEnabled, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setNavigationEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setSearchVisible(isVisible: Boolean) {
        val command = TerminalListFlagCommand(isVisible, 4)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setSearchVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun setSwipeRefreshing(isRefreshing: Boolean) {
        // Swipe refreshing has its own flag value, 12, apart from setLoading's 5.
        val command = TerminalListFlagCommand(isRefreshing, 12)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setSwipeRefreshing(isRefreshing)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        // setLoading comes from LoadingView but goes through the same flag command as this
        // screen's own setters, with 5.
        val command = TerminalListFlagCommand(isLoading, 5)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickupPoints(data: MutableList<PickupPointData>) {
        // MapMarkersCommand carries pickup points with 0 here and card services with 1 in
        // showCardServices.
        val command = MapMarkersCommand(data, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPickupPoints(data)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickupPoint(data: PickupPointData) {
        // TerminalPointCommand is shared with showPickupPointOnMap, which passes 1; this call uses
        // 0.
        val command = TerminalPointCommand(data, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPickupPoint(data)
        }

        viewCommands.afterApply(command)
    }

    override fun clearPickupPoints() {
        // The cast gives the null argument the TerminalListCommandMarker type, which decides the
        // DismissDialogCommand constructor or type argument used.
        val command = DismissDialogCommand(null as TerminalListCommandMarker?)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.clearPickupPoints()
        }

        viewCommands.afterApply(command)
    }

    override fun showCardServices(data: MutableList<CardAvailableService>) {
        val command = MapMarkersCommand(data, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCardServices(data)
        }

        viewCommands.afterApply(command)
    }

    override fun selectService(data: CardAvailableService) {
        // selectService and showServiceDetails send JaldaTorDialogCommand with the same
        // service and differ only in 0 versus 1.
        val command = JaldaTorDialogCommand(data, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.selectService(data)
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceDetails(data: CardAvailableService) {
        val command = JaldaTorDialogCommand(data, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceDetails(data)
        }

        viewCommands.afterApply(command)
    }

    override fun showLocation(location: LocationData) {
        val command = MultiViewCommand(location, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLocation(location)
        }

        viewCommands.afterApply(command)
    }

    override fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float) {
        // The location, animate flag and zoom go into one command, so all three are forwarded
        // together.
        val command = MoveCameraCommand(location, animate, zoom, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.moveCameraTo(location, animate, zoom)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilterDialog(dialogData: ListSelectorBottomDialogData) {
        // One-argument MultiViewCommand, also used by showLegend and showPointDetails with other
        // value types.
        val command = MultiViewCommand(dialogData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFilterDialog(dialogData)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(msg: String) {
        // MapImageCommand carries a String both for the error message, with 0, and for the
        // selected region title, with 1 in showSelectedRegion.
        val command = MapImageCommand(msg, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorMessage(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun showLegend(legendText: SpannableString) {
        val command = MultiViewCommand(legendText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLegend(legendText)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickupPointOnMap(point: PickupPointData) {
        val command = TerminalPointCommand(point, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPickupPointOnMap(point)
        }

        viewCommands.afterApply(command)
    }

    override fun showPointDetails(checkMode: TerminalCheckMode) {
        val command = MultiViewCommand(checkMode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPointDetails(checkMode)
        }

        viewCommands.afterApply(command)
    }

    override fun setRegion(title: String) {
        // The region title goes through MapImageCommand with 1, not through a text command.
        val command = MapImageCommand(title, 1)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setRegion(title)
        }

        viewCommands.afterApply(command)
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        // The second argument is null here, while showLocation and showState pass 0.
        val command = MultiViewCommand(dialog, null)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRegionSelectorDialog(dialog)
        }

        viewCommands.afterApply(command)
    }

    override fun showState(state: ScreenState) {
        // ScreenState comes from the ScreenView interface; it passes 0 as the second argument, as
        // showLocation does.
        val command = MultiViewCommand(state, 0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showState(state)
        }

        viewCommands.afterApply(command)
    }

}
