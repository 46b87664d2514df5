package ru.pelralin.troika.ui.selectDeliveryMethod.mvp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.card.ErrorProcessor
import app.delivery.ChoiceSelectedHandler
import app.delivery.CreateOrderResultHandler
import app.delivery.DeliveryChoiceMode
import app.delivery.DeliveryInfoBuilder
import app.delivery.FragmentArgsLookup
import app.delivery.SearchResultHandler
import app.delivery.SelectDeliveryMethodRunnable
import app.map.cluster.ClusterMapController
import app.map.cluster.LatLngUtils
import app.storage.OrganizationAddress
import app.storage.PreferencesManager
import app.ui.fragment.Router
import com.orhanobut.hawk.Hawk
import moxy.InjectViewState
import moxy.presenterScope
import order.SelectDeliveryMethodFragmentArgs
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.features.delivery.domain.usecases.PelraLinTroikaSearchDeliveryVariants
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderDeliveryInfoParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ui.address.AddressAdapter
import javax.inject.Inject
import maps.ClusterManagerBase

/**
 * Screen 14. Pickup: points (pickup delivery variants around a location) are listed and one is
 * picked. Courier: a saved address (Hawk delivery_organization_addresses) or a new one whose city
 * is searched 750 ms after typing stops (app_search_deliveryvariant). The names come from the
 * saved parcel recipient or the session user (DeliveryInfoBuilder). DeliveryMethodClickListener
 * checks the form and calls createOrder (app_create_order, CreateOrderResultHandler). The map
 * (SelectDeliveryMethodLambda) shows the points; 750 ms after its camera rests they are reloaded
 * around its centre (PresenterActionLambda kind 0).
 */
@InjectViewState
class SelectDeliveryMethodViewPresenter(@JvmField val router: Router, val arguments: Bundle?) :
    BasePresenter<SelectDeliveryMethodView>() {

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var storage: PreferencesManager

    val args: Lazy<SelectDeliveryMethodFragmentArgs> =
        lazy { FragmentArgsLookup(this, 0).invoke() as SelectDeliveryMethodFragmentArgs }

    val deliveryInfoBuilder: OrderDeliveryInfoParams.Builder by lazy { DeliveryInfoBuilder(this).invoke() }

    @JvmField
    var deliveryChoiceMode: DeliveryChoiceMode = DeliveryChoiceMode.MANUAL

    @JvmField
    var newAddress: OrganizationAddress = OrganizationAddress()

    @JvmField
    var savedAddress: OrganizationAddress = OrganizationAddress()

    @JvmField
    var saveNewAddress: Boolean = false

    val addresses = ArrayList<OrganizationAddress>()

    val adapter = AddressAdapter(ChoiceSelectedHandler(this))

    @JvmField
    var pickupPoints: List<DeliveryVariantData> = emptyList()

    @JvmField
    var selectedPickupVariant: DeliveryVariantData? = null

    val deliveryVariants = ArrayList<DeliveryVariantData>()

    @JvmField
    var searchQuery: String = ""

    @JvmField
    val searchHandler = Handler(Looper.getMainLooper())

    @JvmField
    val searchRunnable = SelectDeliveryMethodRunnable(this, 0)

    /** The ready map of the pickup points. */
    var map: ClusterManagerBase? = null

    /** The visible region's radius in metres, at least 2000 (PresenterActionLambda kind 0). */
    var radius: Int? = null

    /** Reloads the points around the map's centre. */
    val reloadRunnable = Runnable {
        val target = (map as? ClusterMapController)?.map?.cameraPosition?.target
        loadPickupPoints(target?.let { LatLngUtils.toLocationData(it) } ?: LocationData.DEFAULT_LOCATION)
    }

    init {
        TroikaApp.instance?.appComponent()?.injectSelectDeliveryMethodViewPresenter(this)
    }

    fun orderParamsBuilder(): CreateOrderParams.Builder = args.value.createOrderBuilder

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setFirstName(deliveryInfoBuilder.build().firstName.orEmpty())
        viewState.setLastName(deliveryInfoBuilder.build().lastName.orEmpty())
        storage.ensureInitialized()
        addresses.clear()
        addresses.addAll(Hawk.get("delivery_organization_addresses", ArrayList<OrganizationAddress>()))
        adapter.submitList(ArrayList(addresses))
        viewState.attachDeliveryOrganizationAddressesAdapter(adapter)
        viewState.showSavedAddresses(addresses.isNotEmpty())
        viewState.showNewAddressForm(addresses.isEmpty())
        viewState.setEnableSaveOrganizationAddressCheckbox(true)
        onDeliveryTypeChanged(true)
        loadPickupPoints(LocationData.DEFAULT_LOCATION)
    }

    /** Pickup or courier: shows that part of the form. */
    fun onDeliveryTypeChanged(pickup: Boolean) {
        viewState.showPickupContainer(pickup)
        viewState.showCourierContainer(!pickup)
        viewState.showContinueCourierDeliveryButton(!pickup)
        updateButton()
    }

    /** The pickup points (pickup delivery variants) around location. */
    fun loadPickupPoints(location: LocationData) {
        viewState.setAvailableShowPickupPointList(false)
        PelraLinTroikaSearchDeliveryVariants(presenterScope).execute(
            SearchDeliveryVariantsParams("", location, DeliveryType.PICKUP)
        ) { result ->
            if (result is ru.pelralin.troika.sdk.common.PelraLinResult.Success) {
                pickupPoints = result.value.deliveryVariants
                viewState.showPickPointsMapMarkers(pickupPoints)
                viewState.setAvailableShowPickupPointList(pickupPoints.isNotEmpty())
            }
        }
    }

    fun attachMap(map: ClusterManagerBase) {
        this.map = map
    }

    /** The map is ready: its points come 750 ms later (a camera move in between puts them off). */
    fun onMapReady() {
        searchHandler.removeCallbacks(reloadRunnable)
        searchHandler.postDelayed(reloadRunnable, 750L)
    }

    /** A pickup point picked in the list dialog or on the map. */
    fun selectDeliveryVariant(variant: DeliveryVariantData) {
        selectedPickupVariant = variant
        viewState.setSelectedPickupPoint(variant)
        viewState.showSelectedPickupPoint(true)
    }

    /** Typing into the new-address form makes it the address in use. */
    fun onAddressChanged() {
        if (deliveryChoiceMode != DeliveryChoiceMode.MANUAL) {
            deliveryChoiceMode = DeliveryChoiceMode.MANUAL
            savedAddress = OrganizationAddress()
            adapter.submitList(addresses.map { OrganizationAddress.copy(it, false) })
        }
    }

    fun updateButton() {
        viewState.setEnableSaveOrganizationAddressCheckbox(deliveryChoiceMode == DeliveryChoiceMode.MANUAL)
    }

    /** The debounced city search (searchRunnable). */
    fun applyInternal() {
        searchDeliveryVariants()
    }

    fun searchDeliveryVariants() {
        if (searchQuery.isBlank()) return
        viewState.setSearching(true)
        PelraLinTroikaSearchDeliveryVariants(presenterScope).execute(
            SearchDeliveryVariantsParams(searchQuery, null, DeliveryType.COURIER),
            SearchResultHandler(this)
        )
    }

    fun setLoading(loading: Boolean) {
        viewState.setBusy(loading)
    }

    /** Sends the order; also the retry of its errors. */
    fun createOrder() {
        setLoading(true)
        PelraLinTroikaCreateOrder(presenterScope).execute(orderParamsBuilder().build(), CreateOrderResultHandler(this))
    }

    override fun onDestroy() {
        searchHandler.removeCallbacks(searchRunnable)
        searchHandler.removeCallbacks(reloadRunnable)
        super.onDestroy()
    }
}
