package ru.pelralin.troika.ui.selectDeliveryMethod.mvp

import moxy.MvpView
import pickup.PickupPointListData
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ui.address.AddressAdapter

/** The select-delivery-method screen (14): pickup point or courier address, and the recipient's names. */
interface SelectDeliveryMethodView : MvpView {
    fun hideKeyboard()
    fun clearCourierDeliveryAddressInput()
    fun setFirstName(name: String)
    fun setLastName(name: String)
    fun setCheckedSaveOrganizationAddressCheckbox(checked: Boolean)
    fun setEnableSaveOrganizationAddressCheckbox(enabled: Boolean)
    fun showContinueCourierDeliveryButton(show: Boolean)
    fun showCourierContainer(show: Boolean)
    fun showLoading(show: Boolean)
    fun showPickupContainer(show: Boolean)
    fun showPickupListContainer(show: Boolean)
    fun showSelectedPickupPoint(show: Boolean)
    fun setAvailableShowPickupPointList(available: Boolean)
    fun setSelectedPickupPoint(variant: DeliveryVariantData)
    fun showPickPointsMapMarkers(points: List<DeliveryVariantData>)
    fun showPickupPointListDialog(data: PickupPointListData)
    fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float)
    fun updateMarkerCurrentLocation(location: LocationData)
    fun requestPermissions(state: app.ui.permissions.ScreenState)
    fun showNewAddressForm(show: Boolean)
    fun showSavedAddresses(show: Boolean)
    fun attachDeliveryOrganizationAddressesAdapter(adapter: AddressAdapter)
    fun updateList()
    fun setBusy(busy: Boolean)
    fun setSearching(searching: Boolean)
    fun showDeliveryVariants(variants: List<DeliveryVariantData>)
}
