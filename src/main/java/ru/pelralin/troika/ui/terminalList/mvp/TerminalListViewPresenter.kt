package ru.pelralin.troika.ui.terminalList.mvp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.card.ErrorProcessor
import app.map.cluster.ClusterMapController
import app.network.ServerApiHolder
import app.servicedetails.ServiceDetailsArgs
import app.storage.PreferencesManager
import app.terminal.list.TerminalErrorOrSelectHandler
import app.terminal.list.TerminalPickupPointsHandler
import app.terminal.list.TerminalRefreshTask
import app.ui.adapters.PickupPointAdapter
import app.ui.fragment.Router
import jaldator.JaldaTorState
import maps.ClusterManagerBase
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.sdk.features.delivery.domain.usecases.PelraLinTroikaGetPickupPoints
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinCanWriteRemoteAppFeature
import sdk.TroikaSdk
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode

/**
 * Terminal list / map (screen 22): the terminals of the selected region on a map or a list, reloaded
 * around the camera when it comes to rest, and the purchased tickets that can be recorded on
 * transport without the card (remote pay, signed).
 */
@InjectViewState
class TerminalListViewPresenter(val router: Router, private val args: Bundle?) : BasePresenter<TerminalListView>() {

    lateinit var preferencesManager: PreferencesManager
    lateinit var apiService: ServerApiHolder
    lateinit var networkUtils: ErrorProcessor
    lateinit var context: Context

    val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()
    val signatureManager: KeyStore = TroikaSdk.INSTANCE.getStoreHelper()

    /** Reloads and camera-driven refreshes are posted here, so a newer one replaces a pending one. */
    val handler = Handler(Looper.getMainLooper())

    /** Reloads the points around the camera (posted 750 ms after map ready and after each camera move). */
    val refreshTask: Runnable = TerminalRefreshTask(this, 0)

    private val serviceArgs: ServiceDetailsArgs? =
        @Suppress("DEPRECATION") (args?.getSerializable("data") as? ServiceDetailsArgs)

    /** Only a point is picked here: camera moves don't reload. */
    val isSetPickupPointMode: Boolean = serviceArgs?.isSetPickupPointMode ?: false

    var isMovingToPoint = false
    var isLoaded = false
    @JvmField
    val pickupPoints = ArrayList<PickupPointData>()
    val adapter = PickupPointAdapter(TerminalErrorOrSelectHandler(this, 1))
    var selectedPoint: PickupPointData? = null
    @JvmField
    var displayMode = TerminalDisplayMode.MAP
    @JvmField
    var checkMode = TerminalCheckMode.MGB_AND_ELEK
    @JvmField
    var hint: String? = null

    /** The purchased ticket chosen to be recorded on transport. */
    @JvmField
    var selectedService: CardAvailableService? = null

    /** The purchased tickets that can be recorded on transport. */
    @JvmField
    val purchasedTickets = ArrayList<CardAvailableService>()

    @JvmField
    val jaldaTorState = JaldaTorState(card = serviceArgs?.service)

    /** The search radius in metres, from the centre of the visible map to its corner (at least 2000). */
    var radius: Int? = null

    private var clusterManager: ClusterManagerBase? = null

    init {
        TroikaApp.instance?.appComponent()?.injectTerminalListViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        hint = context.getString(ru.pelralin.troika.R.string.terminals_mkb_eleksnet_hint)
        selectedService = serviceArgs?.service
        if (selectedService != null) checkMode = TerminalCheckMode.ON_TRANSPORT
        viewState.attachTerminalPointsAdapter(adapter)
        PelraLinTroikaSelectedRegion().execute()?.let { viewState.setRegion(it.name) }
        viewState.showRegions(true)
        viewState.showRadioGroupPartnersMode(PelraLinCanWriteRemoteAppFeature().execute())
        viewState.selectRatioGroupDisplayMode(displayMode)
        viewState.showCurrentPartnerMode(checkMode)
        refresh(false)
    }

    /** The map is ready: its camera and clustering are driven from here on. */
    fun attachClusterManager(clusterManager: ClusterManagerBase) {
        this.clusterManager = clusterManager
        if (pickupPoints.isNotEmpty()) viewState.setTerminalPointsMapMarkers(pickupPoints)
    }

    /** Shows the mode's views; loads the points when asked to or when none came yet. */
    fun refresh(force: Boolean = true) {
        viewState.showCurrentPartnerMode(checkMode)
        viewState.expandMkbElekInstruction(checkMode == TerminalCheckMode.MGB_AND_ELEK && hint != null)
        if (checkMode == TerminalCheckMode.ON_TRANSPORT) {
            viewState.showRadioGroupDisplayMode(false)
            // The card may have been read since: its purchased tickets are read again.
            purchasedTickets.clear()
            purchasedTickets.addAll(cardTickets())
            updateTickets()
            return
        }
        viewState.showRadioGroupDisplayMode(true)
        updateDisplay()
        if (force || !isLoaded) getPickupPoints()
    }

    /** Reloads the points around the map's camera (the refresh task). */
    fun reload() {
        getPickupPoints()
    }

    /** Asks the server for the points around the camera (or the selected region) within the radius. */
    fun getPickupPoints() {
        val region = PelraLinTroikaSelectedRegion().execute()
        val center = cameraCenter()
            ?: region?.let { LocationData(it.lat, it.lon) }
            ?: LocationData.DEFAULT_LOCATION
        // radius is in metres; the server takes whole kilometres. Without a camera, the region's own.
        val distance = radius?.let { (it + 999) / 1000 } ?: region?.distance?.toInt()
        viewState.showLoading(true)
        PelraLinTroikaGetPickupPoints(presenterScope).execute(
            GetPickupPointsParams(location = center, distance = distance, regionId = region?.id),
            TerminalPickupPointsHandler(this),
        )
    }

    private fun cameraCenter(): LocationData? =
        (clusterManager as? ClusterMapController)?.map?.cameraPosition?.target?.let { app.map.cluster.LatLngUtils.toLocationData(it) }

    /** Shows the views of the display mode (map, list or subway map). */
    fun updateDisplay() {
        viewState.showCurrentDisplayMode(displayMode)
        viewState.showSubwayMap(displayMode == TerminalDisplayMode.METRO)
        viewState.showEmptyList(isLoaded && pickupPoints.isEmpty() && displayMode == TerminalDisplayMode.LIST)
        viewState.showTerminalPointInfo(selectedPoint != null && displayMode == TerminalDisplayMode.MAP)
    }

    /** A point picked on the map or in the list: shown with its info, the camera on it. */
    fun onPickupPointSelected(point: PickupPointData, zoom: Float, animate: Boolean) {
        selectedPoint = point
        viewState.setTerminalPointInfo(point)
        viewState.updateCurrentSelectedTerminalPoint(point)
        viewState.showTerminalPointInfo(true)
        viewState.moveCameraTo(point.location, animate, zoom)
    }

    /** Moves the camera to the point (or the device's location) and marks it selected. */
    fun moveToPoint(point: PickupPointData, zoom: Float, isCurrentLocation: Boolean) {
        if (!isCurrentLocation) {
            selectedPoint = point
            viewState.updateCurrentSelectedTerminalPoint(point)
            viewState.showTerminalPointInfo(true)
        }
        viewState.moveCameraTo(point.location, true, zoom)
    }

    /** A purchased ticket tapped in the list: it becomes the one to record on transport. */
    fun selectTicket(service: CardAvailableService) {
        selectedService = if (selectedService?.orderTariffId == service.orderTariffId) null else service
        updateTickets()
    }

    /** Rebuilds the purchased tickets' list and the record-on-transport buttons. */
    fun updateTickets() {
        if (selectedService != null && purchasedTickets.none { it.orderTariffId == selectedService?.orderTariffId }) {
            selectedService = null
        }
        viewState.updateSelectedPurchasedTicketAdapterItems(ArrayList(purchasedTickets))
        viewState.showGroupTransportEmptyTickets(purchasedTickets.isEmpty())
        viewState.showGroupTransportPurchasedTickets(purchasedTickets.isNotEmpty())
        viewState.enableJaldaTorOnTransportButton(selectedService != null)
        viewState.showJaldaTorOnTransportButton((jaldaTorState.card != null && selectedService != null) || jaldaTorState.recordEnabled || purchasedTickets.isNotEmpty())
    }

    /** The card's purchased tickets (from the last card status) that may be recorded on transport. */
    fun cardTickets(): List<CardAvailableService> =
        preferencesManager.getAvailableServices().filterIsInstance<CardAvailableService>()
            .filter { it.isCanWriteRemote || it.isUsedByRemote }

    override fun onDestroy() {
        handler.removeCallbacks(refreshTask)
        super.onDestroy()
    }
}
