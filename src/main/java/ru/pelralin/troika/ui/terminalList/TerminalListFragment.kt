package ru.pelralin.troika.ui.terminalList

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aj.PickupPointItem
import app.delivery.LocationHandler
import app.handlers.FragmentCallbacks
import app.map.cluster.ClusterMapController
import app.ui.adapters.PickupPointAdapter
import app.ui.permissions.ScreenState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import maps.ClusterManagerBase
import maps.ClusterManagerType
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.databinding.FragmentTerminalListBinding
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode
import terminallist.TerminalListActions
import terminallist.TerminalListCallback
import terminallist.TerminalListRadioListener

/**
 * Terminal list / map (screen 22). The map is the app's MapViewImpl; when it is ready,
 * TerminalListCallback wires its clustering to the presenter. Camera commands that come before the
 * map is ready are kept and applied then.
 */
class TerminalListFragment : BaseFragment<FragmentTerminalListBinding>(), TerminalListView {

    @InjectPresenter
    lateinit var presenter: TerminalListViewPresenter

    /** The ready map, set by TerminalListCallback. */
    var clusterManager: ClusterManagerBase? = null
        set(value) {
            field = value
            value?.let { map ->
                pendingCamera?.let { map.onCameraUpdate(it) }
                pendingCamera = null
                requestLocation(moveCamera = false)
            }
        }

    private var pendingCamera: Triple<LocationData?, Float?, Any?>? = null
    private var locationCancel: CancellationTokenSource? = null
    private val ticketsAdapter = TicketsAdapter()

    private val checkModeListener by lazy { TerminalListRadioListener(this, 0) }
    private val displayModeListener by lazy { TerminalListRadioListener(this, 1) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTerminals.layoutManager = LinearLayoutManager(requireContext())
        binding.includeRecordTransport.rvPurchasedTickets.layoutManager = LinearLayoutManager(requireContext())
        binding.includeRecordTransport.rvPurchasedTickets.adapter = ticketsAdapter
        binding.rgPartnersMode.setOnCheckedChangeListener(checkModeListener)
        binding.rgDisplayMode.setOnCheckedChangeListener(displayModeListener)
        binding.includeRecordTransport.btnJaldaTorOnTransport.setOnClickListener { TerminalListActions(this, 2).invoke() }
        binding.terminalPointInfo.setOnClickListener { TerminalListActions(this, 0).invoke() }
        binding.mapView.onCreateMap(savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY))
        binding.mapView.requestMap({ TerminalListCallback(this, 0).invoke(it) }, ClusterManagerType.TERMINAL_POINTS)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { FragmentCallbacks(outState, 13).invoke(binding) }
    }

    override fun onDestroyView() {
        locationCancel?.cancel()
        clusterManager = null
        binding.mapView.mapView.onDestroy()
        super.onDestroyView()
    }

    /** Runs the check without telling the listener, so a mode set by the presenter doesn't come back to it. */
    private fun RadioGroup.checkQuietly(id: Int, listener: RadioGroup.OnCheckedChangeListener) {
        setOnCheckedChangeListener(null)
        if (id == -1) clearCheck() else check(id)
        setOnCheckedChangeListener(listener)
    }

    private fun View.visible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun selectRatioGroupDisplayMode(mode: TerminalDisplayMode) {
        binding.rgDisplayMode.checkQuietly(mode.identifier, displayModeListener)
        showCurrentDisplayMode(mode)
    }

    override fun showCurrentDisplayMode(mode: TerminalDisplayMode) {
        val onTransport = binding.includeRecordTransport.root.visibility == View.VISIBLE
        binding.mapView.visible(!onTransport && mode == TerminalDisplayMode.MAP)
        binding.rvTerminals.visible(!onTransport && mode == TerminalDisplayMode.LIST)
        binding.tvSubwayMap.visible(!onTransport && mode == TerminalDisplayMode.METRO)
    }

    override fun showDialogNotAvailableJaldaTorOnTransport(service: CardAvailableService) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.terminals_record_not_available, service.name.orEmpty()))
            .setPositiveButton(R.string.terminals_ok, null)
            .show()
    }

    override fun showDialogJaldaTorOnTransport(service: CardAvailableService) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.terminals_record_on_transport)
            .setMessage(getString(R.string.terminals_record_on_transport_question, service.name.orEmpty()))
            .setPositiveButton(R.string.terminals_record_on_transport) { _, _ -> TerminalListCallback(this, 1).invoke(service) }
            .setNegativeButton(R.string.terminals_cancel, null)
            .show()
    }

    override fun setMapImage(url: String) {
        binding.tvSubwayMap.contentDescription = url
    }

    override fun setRegion(regionName: String) {
        binding.includeRegionSelector.tvSelectedRegion.text = regionName
    }

    override fun setTerminalPointsMapMarkers(points: List<*>) {
        val map = clusterManager as? ClusterMapController ?: return
        map.setItems(points.filterIsInstance<PickupPointData>().map { PickupPointItem(it, false) })
    }

    override fun updateSelectedPurchasedTicketAdapterItems(tickets: List<*>) {
        ticketsAdapter.submit(tickets.filterIsInstance<CardAvailableService>())
    }

    override fun enableJaldaTorOnTransportButton(isEnabled: Boolean) {
        binding.includeRecordTransport.btnJaldaTorOnTransport.isEnabled = isEnabled
    }

    override fun expandMkbElekInstruction(isExpanded: Boolean) {
        binding.tvMkbEleksnetHint.text = presenter.hint
        binding.tvMkbEleksnetHint.visible(isExpanded)
    }

    override fun showEmptyList(isVisible: Boolean) {
        binding.tvEmptyList.visible(isVisible)
    }

    override fun showGroupTransportEmptyTickets(isVisible: Boolean) {
        binding.includeRecordTransport.groupTransportEmptyTickets.visible(isVisible)
    }

    override fun showGroupTransportPurchasedTickets(isVisible: Boolean) {
        binding.includeRecordTransport.groupTransportPurchasedTickets.visible(isVisible)
    }

    override fun showLoading(isVisible: Boolean) {
        binding.progressLoading.visible(isVisible)
    }

    override fun showRadioGroupDisplayMode(isVisible: Boolean) {
        binding.rgDisplayMode.visible(isVisible)
    }

    override fun showRadioGroupPartnersMode(isVisible: Boolean) {
        binding.rgPartnersMode.visible(isVisible)
    }

    override fun showJaldaTorOnTransportButton(isVisible: Boolean) {
        binding.includeRecordTransport.buyButtonContainer.visible(isVisible)
    }

    override fun showRegions(isVisible: Boolean) {
        binding.includeRegionSelector.root.visible(isVisible)
    }

    override fun showRequestLoading(isVisible: Boolean) {
        binding.progressLoading.visible(isVisible)
    }

    override fun showSubwayMap(isVisible: Boolean) {
        binding.tvSubwayMap.visible(isVisible)
    }

    override fun showTerminalPointInfo(isVisible: Boolean) {
        binding.terminalPointInfo.visible(isVisible)
    }

    override fun setTerminalPointInfo(point: PickupPointData) {
        binding.tvPointName.text = point.name
        binding.tvPointAddress.text = point.address
        binding.tvPointSchedule.text = point.schedule
    }

    override fun updateCurrentSelectedTerminalPoint(point: PickupPointData) {
        val map = clusterManager as? ClusterMapController ?: return
        val points = map.terminalPointsController ?: return
        val item = points.algorithm.items.filterIsInstance<PickupPointItem>().firstOrNull { it.pickupPoint?.id == point.id } ?: return
        map.selectedPickupPoint?.takeIf { it !== item }?.let {
            it.selected = false
            points.updateItem(it)
        }
        item.selected = true
        points.updateItem(item)
        map.selectedPickupPoint = item
        points.cluster()
    }

    override fun showDialogSuccessInfoTransportTransferred() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.terminals_ticket_transferred)
            .setPositiveButton(R.string.terminals_ok, null)
            .show()
    }

    override fun attachTerminalPointsAdapter(adapter: PickupPointAdapter) {
        binding.rvTerminals.adapter = adapter
    }

    override fun requestPermissions(state: ScreenState) {
        if (state.isVisible) requestLocation(moveCamera = false)
    }

    override fun setAttentionTerminalsTransportSpannable(text: SpannableString) {
        binding.includeRecordTransport.tvTerminalsTransport.text = text
    }

    override fun showCurrentPartnerMode(mode: TerminalCheckMode) {
        binding.rgPartnersMode.checkQuietly(mode.checkId, checkModeListener)
        val onTransport = mode == TerminalCheckMode.ON_TRANSPORT
        binding.includeRecordTransport.root.visible(onTransport)
        showCurrentDisplayMode(presenter.displayMode)
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        dialog.show(childFragmentManager, REGION_SELECTOR_TAG)
    }

    override fun updateMarkerCurrentLocation(location: LocationData) {
        clusterManager?.onLocationUpdated(location)
    }

    override fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float) {
        val event = Triple<LocationData?, Float?, Any?>(location, zoom, animate)
        clusterManager?.onCameraUpdate(event) ?: run { pendingCamera = event }
    }

    /** With the location permission, the device's place is shown on the map (the location stand-in answers). */
    private fun requestLocation(moveCamera: Boolean) {
        val context = context ?: return
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        locationCancel?.cancel()
        val cancel = CancellationTokenSource().also { locationCancel = it }
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancel.token)
            .addOnSuccessListener { LocationHandler(presenter, moveCamera, 1).invoke(it) }
            .addOnFailureListener { FragmentCallbacks(cancel, 1).invoke(it) }
    }

    /** The purchased tickets that can be recorded on transport; a tap picks one. */
    private inner class TicketsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<CardAvailableService> = emptyList()

        fun submit(tickets: List<CardAvailableService>) {
            items = tickets
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                android.view.LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ticket = items[position]
            (holder.itemView as CheckedTextView).apply {
                text = ticket.name
                isChecked = presenter.selectedService?.orderTariffId == ticket.orderTariffId
                isEnabled = ticket.isCanWriteRemote
                setOnClickListener { presenter.selectTicket(ticket) }
            }
        }
    }

    companion object {
        const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        private const val REGION_SELECTOR_TAG = "region_selector"

        fun newFragment(args: Bundle?): TerminalListFragment = TerminalListFragment().apply { arguments = args }
    }
}
