package ru.pelralin.troika.ui.selectDeliveryMethod

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DeliveryMethodClickListener
import callbacks.DeliveryMethodTextWatcher
import callbacks.SelectDeliveryMethodLambda
import aj.DeliveryVariantEvent
import app.map.cluster.ClusterMapController
import maps.ClusterManagerBase
import maps.ClusterManagerType
import moxy.presenter.InjectPresenter
import pickup.PickupPointListData
import ru.pelralin.troika.core.schemas.models.DeliveryVariant
import ru.pelralin.troika.databinding.FragmentSelectDeliveryMethodBinding
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.selectDeliveryMethod.dialogs.PickupPointsListDialog
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter
import ui.address.AddressAdapter
import ui.enterorganization.listeners.OrganizationItemClickListener

/**
 * Screen 14. Clicks go through DeliveryMethodClickListener (0 pickup list, 1 new address, 2 pickup
 * order, 3 courier order), inputs through DeliveryMethodTextWatcher (0 street, 1 city, 2 house,
 * 3 zip, 4 city search, 5 first name, 6 last name). The pickup points are listed and shown on the
 * map (MapViewImpl); when it is ready, SelectDeliveryMethodLambda wires it to the presenter, and a
 * marker tap selects its point.
 */
class SelectDeliveryMethodFragment : BaseFragment<FragmentSelectDeliveryMethodBinding>(),
    SelectDeliveryMethodView {

    companion object {
        fun newInstance(args: Bundle?): SelectDeliveryMethodFragment =
            SelectDeliveryMethodFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SelectDeliveryMethodViewPresenter

    private var cityAdapter: ArrayAdapter<DeliveryVariant>? = null

    /** The ready map, set by SelectDeliveryMethodLambda. */
    var map: ClusterManagerBase? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        with(binding) {
            deliveryTypeGroup.setOnCheckedChangeListener { _, checkedId -> presenter.onDeliveryTypeChanged(checkedId == rbPickup.id) }
            showPickupListButton.setOnClickListener(DeliveryMethodClickListener(fragment, 0))
            newAddressButton.setOnClickListener(DeliveryMethodClickListener(fragment, 1))
            continuePickupButton.setOnClickListener(DeliveryMethodClickListener(fragment, 2))
            continueCourierButton.setOnClickListener(DeliveryMethodClickListener(fragment, 3))
            streetInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 0))
            deliveryMethodInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 1))
            houseInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 2))
            zipInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 3))
            deliveryMethodInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 4))
            firstNameInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 5))
            lastNameInput.addTextChangedListener(DeliveryMethodTextWatcher(fragment, 6))
            val adapter = ArrayAdapter<DeliveryVariant>(requireContext(), android.R.layout.simple_dropdown_item_1line)
            cityAdapter = adapter
            deliveryMethodInput.setAdapter(adapter)
            deliveryMethodInput.onItemClickListener = OrganizationItemClickListener(2, this, fragment)
            saveAddressCheckBox.setOnCheckedChangeListener { _, checked -> presenter.saveNewAddress = checked }
            savedAddressesRecycler.layoutManager = LinearLayoutManager(requireContext())
            mapView.onCreateMap(null)
            mapView.requestMap(SelectDeliveryMethodLambda(fragment, 1), ClusterManagerType.PICKUP_POINTS)
        }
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

    override fun onDestroyView() {
        map = null
        binding.mapView.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun hideKeyboard() {
        val focus = activity?.currentFocus ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    override fun clearCourierDeliveryAddressInput() {
        with(binding) {
            deliveryMethodInput.setText("")
            streetInput.setText("")
            houseInput.setText("")
            zipInput.setText("")
        }
    }

    override fun setFirstName(name: String) {
        binding.firstNameInput.setText(name)
    }

    override fun setLastName(name: String) {
        binding.lastNameInput.setText(name)
    }

    override fun setCheckedSaveOrganizationAddressCheckbox(checked: Boolean) {
        binding.saveAddressCheckBox.isChecked = checked
    }

    override fun setEnableSaveOrganizationAddressCheckbox(enabled: Boolean) {
        binding.saveAddressCheckBox.isEnabled = enabled
    }

    override fun showContinueCourierDeliveryButton(show: Boolean) {
        binding.continueCourierButton.isVisible = show
    }

    override fun showCourierContainer(show: Boolean) {
        binding.courierContainer.isVisible = show
    }

    override fun showLoading(show: Boolean) {
        binding.includedCenterLoading.root.isVisible = show
    }

    override fun showProgress(show: Boolean) {
        showLoading(show)
    }

    override fun showPickupContainer(show: Boolean) {
        binding.pickupContainer.isVisible = show
    }

    override fun showPickupListContainer(show: Boolean) {
        binding.showPickupListButton.isVisible = show
    }

    override fun showSelectedPickupPoint(show: Boolean) {
        binding.selectedPickupPointText.isVisible = show
    }

    override fun setAvailableShowPickupPointList(available: Boolean) {
        binding.showPickupListButton.isEnabled = available
    }

    override fun setSelectedPickupPoint(variant: DeliveryVariantData) {
        binding.selectedPickupPointText.text =
            listOf(variant.name, variant.description).filter { it.isNotBlank() }.joinToString(", ")
    }

    override fun showPickPointsMapMarkers(points: List<DeliveryVariantData>) {
        (map as? ClusterMapController)?.setItems(points.map { DeliveryVariantEvent(it) })
    }

    override fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float) {
        map?.onCameraUpdate(Triple(location, zoom, animate))
    }

    override fun updateMarkerCurrentLocation(location: LocationData) {
        map?.onLocationUpdated(location)
    }

    override fun requestPermissions(state: app.ui.permissions.ScreenState) {
    }

    override fun showPickupPointListDialog(data: PickupPointListData) {
        val dialog = PickupPointsListDialog.newInstance(data)
        dialog.onVariantSelected = presenter::selectDeliveryVariant
        dialog.show(childFragmentManager, PickupPointsListDialog.TAG)
    }

    override fun showNewAddressForm(show: Boolean) {
        binding.newAddressForm.isVisible = show
    }

    override fun showSavedAddresses(show: Boolean) {
        binding.savedAddressesRecycler.isVisible = show
    }

    override fun attachDeliveryOrganizationAddressesAdapter(adapter: AddressAdapter) {
        binding.savedAddressesRecycler.adapter = adapter
    }

    override fun updateList() {
        binding.savedAddressesRecycler.adapter?.notifyDataSetChanged()
    }

    override fun setBusy(busy: Boolean) {
        showLoading(busy)
    }

    override fun setSearching(searching: Boolean) {
    }

    override fun showDeliveryVariants(variants: List<DeliveryVariantData>) {
        val adapter = cityAdapter ?: return
        adapter.clear()
        adapter.addAll(variants.map { DeliveryVariant(it.id, it.name) })
        adapter.notifyDataSetChanged()
        // The field's filter shows a copy of the list; it is filtered again from the new one.
        adapter.filter.filter(binding.deliveryMethodInput.text)
        if (binding.deliveryMethodInput.hasFocus() && variants.isNotEmpty()) binding.deliveryMethodInput.showDropDown()
    }
}
