package ru.pelralin.troika.ui.delivery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapView
import order.SelectDeliveryMethodFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import app.ui.fragment.Screen
import webpayment.CreateOrderArgs

/** Screen 14 against the stand-in: pickup points, names required, courier address checks, the order. */
class SelectDeliveryMethodTest : AppTest() {

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.main_fragment_holder)

    private fun open(phone: String): Pair<MainActivity, SelectDeliveryMethodFragment> {
        val activity = startSignedIn(phone)
        val builder = CreateOrderParams.Builder()
            .orderForOrganization(true)
            .organization(CreateOrderParams.Organization("7701234567", 1, "Northern Lights Ltd", null))
            .paymentInfo(listOf(OrderPaymentInfoParams(OrderType.NEW_CARD, 1, null, null, "RUB", 80f, 1)))
        activity.router.openScreen(Screen(14, bundleOf("data" to SelectDeliveryMethodFragmentArgs(false, builder))))
        return activity to activity.awaitScreen<SelectDeliveryMethodFragment>()
    }

    @Test
    fun pickupNeedsNamesAndAPointThenOrders() {
        val (activity, screen) = open("79990000301")
        await { screen.binding.showPickupListButton.isEnabled }
        assertTrue(screen.presenter.pickupPoints.isNotEmpty())
        screen.binding.firstNameInput.setText("")
        screen.binding.continuePickupButton.performClick()
        idle()
        assertTrue(activity.current() is SelectDeliveryMethodFragment)
        screen.binding.firstNameInput.setText("Anna")
        screen.binding.lastNameInput.setText("Petrova")
        screen.binding.continuePickupButton.performClick()
        idle()
        assertNull(screen.presenter.selectedPickupVariant)
        assertTrue(activity.current() is SelectDeliveryMethodFragment)
        screen.presenter.selectDeliveryVariant(screen.presenter.pickupPoints.first())
        idle()
        assertEquals(screen.presenter.pickupPoints.first().name, screen.binding.selectedPickupPointText.text.split(",").first())
        screen.binding.continuePickupButton.performClick()
        await { activity.current() !is SelectDeliveryMethodFragment }
        val args = activity.current()!!.requireArguments().getSerializable("data") as CreateOrderArgs
        assertEquals(DeliveryType.PICKUP, args.orderParams.build().deliveryInfo?.type)
    }

    /** The pickup variants (no courier cities), nearest first, are markers on the map; tapping one selects that point. */
    @Test
    fun pickupPointsOnTheMapAndATapSelectsOne() {
        val (_, screen) = open("79990000304")
        val map = (screen.binding.mapView.mapView as MapView).standIn()
        val names = { map.markers().mapNotNull { it.title() }.toSet() }
        await("markers") { screen.presenter.pickupPoints.isNotEmpty() && names() == screen.presenter.pickupPoints.map { it.name }.toSet() }
        assertEquals(listOf("Central office", "North station", "Tula office"), screen.presenter.pickupPoints.map { it.name })
        val point = screen.presenter.pickupPoints.first { it.name == "Tula office" }
        assertTrue(map.tap(map.markers().first { it.title() == "Tula office" }))
        idle()
        assertEquals(point, screen.presenter.selectedPickupVariant)
        assertEquals("Tula office, 3 Lenin avenue", screen.binding.selectedPickupPointText.text.toString())
    }

    @Test
    fun courierSearchesTheCityAfterTypingAndChecksTheZip() {
        val (activity, screen) = open("79990000302")
        screen.binding.rbCourier.performClick()
        idle()
        assertTrue(screen.binding.courierContainer.isShown)
        screen.binding.firstNameInput.setText("Anna")
        screen.binding.lastNameInput.setText("Petrova")
        screen.binding.deliveryMethodInput.requestFocus()
        screen.binding.deliveryMethodInput.setText("Mos")
        await { screen.binding.deliveryMethodInput.adapter.count == 1 }
        // A typed city that is not picked from the list is no city: the order does not go out.
        screen.binding.streetInput.setText("Tverskaya")
        screen.binding.houseInput.setText("7")
        screen.binding.zipInput.setText("125009")
        screen.binding.continueCourierButton.performClick()
        await("city error") { activity.visibleTexts().contains(activity.getString(R.string.error_select_delivery_city)) }
        assertTrue(activity.current() is SelectDeliveryMethodFragment)
        val dropdown = android.widget.ListView(activity).apply { adapter = screen.binding.deliveryMethodInput.adapter }
        screen.binding.deliveryMethodInput.onItemClickListener.onItemClick(dropdown, null, 0, 0)
        idle()
        assertEquals("c1", screen.presenter.newAddress.deliveryVariant?.id)
        screen.binding.streetInput.setText("Tverskaya")
        screen.binding.houseInput.setText("7")
        screen.binding.zipInput.setText("12500")
        screen.binding.continueCourierButton.performClick()
        idle()
        assertTrue(activity.current() is SelectDeliveryMethodFragment)
        screen.binding.zipInput.setText("125009")
        screen.binding.continueCourierButton.performClick()
        await { activity.current() !is SelectDeliveryMethodFragment }
        val args = activity.current()!!.requireArguments().getSerializable("data") as CreateOrderArgs
        val delivery = args.orderParams.build().deliveryInfo!!
        assertEquals(DeliveryType.COURIER, delivery.type)
        assertEquals("125009", delivery.postAddressZip)
    }

    /** A new address kept with "save" is offered on the next order; picking it orders to it. */
    @Test
    fun aSavedAddressIsOfferedAndUsedNextTime() {
        val (activity, screen) = open("79990000303")
        with(screen.binding) {
            click(rbCourier)
            firstNameInput.setText("Anna")
            lastNameInput.setText("Petrova")
            deliveryMethodInput.requestFocus()
            deliveryMethodInput.setText("Mos")
            await { deliveryMethodInput.adapter.count == 1 }
            deliveryMethodInput.onItemClickListener.onItemClick(android.widget.ListView(activity).apply { adapter = deliveryMethodInput.adapter }, null, 0, 0)
            streetInput.setText("Tverskaya")
            houseInput.setText("7")
            zipInput.setText("125009")
            saveAddressCheckBox.isChecked = true
            click(continueCourierButton)
        }
        await { activity.current() !is SelectDeliveryMethodFragment }

        activity.router.openScreen(Screen(14, bundleOf("data" to SelectDeliveryMethodFragmentArgs(false, screen.presenter.orderParamsBuilder()))))
        val again = activity.awaitScreen<SelectDeliveryMethodFragment>()
        val rows = again.binding.savedAddressesRecycler
        click(again.binding.rbCourier)
        again.binding.firstNameInput.setText("Anna")
        again.binding.lastNameInput.setText("Petrova")
        assertEquals(1, rows.adapter?.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(again.binding.continueCourierButton)
        await { activity.current() !is SelectDeliveryMethodFragment }
        val delivery = (activity.current()!!.requireArguments().getSerializable("data") as CreateOrderArgs).orderParams.build().deliveryInfo!!
        assertEquals("Tverskaya", delivery.postAddressStreet)
        assertEquals("125009", delivery.postAddressZip)
    }
}
