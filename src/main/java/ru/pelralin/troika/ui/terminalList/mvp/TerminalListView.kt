/*
 * Declares every call the terminal list and map screen's presenter can make on its view. These
 * cover display and partner modes, dialogs, the map image, markers and camera, point info, the
 * list adapter, permissions and a set of visibility flags.
 */
package ru.pelralin.troika.ui.terminalList.mvp

import android.text.SpannableString
import app.ui.adapters.PickupPointAdapter
import app.ui.permissions.ScreenState
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode

/**
 * The terminal list / map screen (22). The methods are the ones its command classes name
 * (app.terminal.list.*, app.delivery.MultiViewCommand/MoveCameraCommand,
 * viewcommands.DismissDialogCommand). SkipStrategy: a command reaches only the views attached when
 * it is issued.
 */
@StateStrategyType(SkipStrategy::class)
interface TerminalListView : LoadingView {

    // DisplayModeCommand
    fun selectRatioGroupDisplayMode(mode: TerminalDisplayMode)

    /**
     * Reaches the view through the same DisplayModeCommand as selectRatioGroupDisplayMode, with
     * kind 1 instead of 0.
     */
    fun showCurrentDisplayMode(mode: TerminalDisplayMode)

    // JaldaTorDialogCommand
    fun showDialogNotAvailableJaldaTorOnTransport(service: CardAvailableService)

    fun showDialogJaldaTorOnTransport(service: CardAvailableService)

    // MapImageCommand
    fun setMapImage(url: String)

    /**
     * Travels in MapImageCommand at kind 1, the same class setMapImage uses.
     */
    fun setRegion(regionName: String)

    // MapMarkersCommand
    fun setTerminalPointsMapMarkers(points: List<*>)

    /**
     * The element type is unchecked (List<*>), so the view has to cast the items itself.
     */
    fun updateSelectedPurchasedTicketAdapterItems(tickets: List<*>)

    // TerminalListFlagCommand
    fun enableJaldaTorOnTransportButton(isEnabled: Boolean)

    /**
     * Together with enableJaldaTorOnTransportButton at kind 0, the Boolean methods down to
     * showTerminalPointInfo use TerminalListFlagCommand kinds 1 to 12 in order. The inherited
     * showLoading sits at kind 5.
     */
    fun expandMkbElekInstruction(isExpanded: Boolean)

    fun showEmptyList(isVisible: Boolean)

    fun showGroupTransportEmptyTickets(isVisible: Boolean)

    fun showGroupTransportPurchasedTickets(isVisible: Boolean)

    fun showRadioGroupDisplayMode(isVisible: Boolean)

    fun showRadioGroupPartnersMode(isVisible: Boolean)

    fun showJaldaTorOnTransportButton(isVisible: Boolean)

    fun showRegions(isVisible: Boolean)

    fun showRequestLoading(isVisible: Boolean)

    fun showSubwayMap(isVisible: Boolean)

    fun showTerminalPointInfo(isVisible: Boolean)

    // TerminalPointCommand
    fun setTerminalPointInfo(point: PickupPointData)

    fun updateCurrentSelectedTerminalPoint(point: PickupPointData)

    // DismissDialogCommand
    fun showDialogSuccessInfoTransportTransferred()

    // MultiViewCommand
    fun attachTerminalPointsAdapter(adapter: PickupPointAdapter)

    /**
     * Sent through the shared MultiViewCommand, like every method from attachTerminalPointsAdapter
     * to updateMarkerCurrentLocation.
     */
    fun requestPermissions(state: ScreenState)

    fun setAttentionTerminalsTransportSpannable(text: SpannableString)

    fun showCurrentPartnerMode(mode: TerminalCheckMode)

    fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog)

    fun updateMarkerCurrentLocation(location: LocationData)

    // MoveCameraCommand
    fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float)
}
