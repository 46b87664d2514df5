package ru.pelralin.troika.ui.terminalList

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.map.cluster.ClusterMapController
import app.servicedetails.ServiceDetailsArgs
import com.orhanobut.hawk.Hawk
import app.ui.fragment.ExtendedRouterProvider
import app.ui.fragment.Screen
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.models.CardTicket
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.MainFragment
import standin.maps.StandInMap
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode
import java.util.concurrent.TimeUnit

/**
 * Screen 22: the terminals of the selected region on the map (the maps stand-in
 * under the real GoogleMap and android-maps-utils clustering) and in the list, the display and
 * check modes, picking a point, the camera-driven reload with its radius rule, cluster taps, and the
 * signed remote ticket payment, from the app's start, signed in, against the backend stand-in.
 */
class TerminalListTest : AppTest() {

    private val tula = RegionData(2, "Tula", 54.1931f, 37.6177f, 180)

    private fun MainActivity.openTerminals(args: Bundle = Bundle()): TerminalListFragment {
        awaitScreen<MainFragment>()
        (this as ExtendedRouterProvider).router.openScreen(Screen(22, args))
        idle()
        lateinit var found: TerminalListFragment
        await("terminal list") {
            val f = allFragments().filterIsInstance<TerminalListFragment>().firstOrNull { it.isResumed }
            if (f != null) found = f
            f != null
        }
        return found
    }

    private fun MainActivity.allFragments(): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun TerminalListFragment.standIn(): StandInMap = (binding.mapView.mapView as MapView).standIn()

    private fun TerminalListFragment.awaitPoints(what: String, names: () -> Set<String>) =
        await(what) { presenter.isLoaded && presenter.pickupPoints.map { it.name }.toSet() == names() }

    @Test
    fun pointsOfTheSelectedRegionOnListAndMapModesAndPick() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.2; longitude = 37.62; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        onboardingDone()
        signIn()
        val activity = launch()
        PelraLinTroikaSelectRegion().selectRegion(tula)
        val screen = activity.openTerminals()

        // The map opens on the region, zoom 7; 750 ms after it is ready the points around it come.
        await("map ready") { screen.clusterManager != null }
        assertEquals(LatLng(54.1931, 37.6177).latitude, screen.standIn().camera().target.latitude, 1e-3)
        assertEquals(7f, screen.standIn().camera().zoom)
        await("points loaded") { screen.presenter.isLoaded }
        assertTrue(backend.calls().contains("app_get_pointlist"))
        val names = screen.presenter.pickupPoints.map { it.name }
        assertTrue(names.contains("Tula office"))
        await("markers") { screen.standIn().markers().any { it.title() == "Tula office" } }
        // The device's place (the location stand-in) is marked too.
        await("location marker") { screen.standIn().markers().any { it.title() == null && SphericalUtil.computeDistanceBetween(it.position(), LatLng(54.2, 37.62)) < 1 } }
        assertEquals(TerminalCheckMode.MGB_AND_ELEK, screen.presenter.checkMode)
        assertEquals("Tula", screen.binding.includeRegionSelector.tvSelectedRegion.text.toString())

        // List mode: the list shows the same points, the map is hidden.
        click(screen.binding.rbListDisplayMode)
        assertEquals(TerminalDisplayMode.LIST, screen.presenter.displayMode)
        assertEquals(View.VISIBLE, screen.binding.rvTerminals.visibility)
        assertEquals(View.GONE, screen.binding.mapView.visibility)
        await("list rows") { screen.binding.rvTerminals.adapter?.itemCount == screen.presenter.pickupPoints.size && screen.binding.rvTerminals.childCount > 0 }

        // Pick a point in the list: back to the map, on the point at zoom 16, with its info.
        val index = screen.presenter.pickupPoints.indexOfFirst { it.name == "Tula office" }
        screen.binding.rvTerminals.scrollToPosition(index)
        await("Tula row") { screen.binding.rvTerminals.findViewHolderForAdapterPosition(index) != null }
        val row = screen.binding.rvTerminals.findViewHolderForAdapterPosition(index)!!.itemView
        assertEquals("Tula office", row.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        click(row)
        assertEquals(TerminalDisplayMode.MAP, screen.presenter.displayMode)
        assertEquals(View.VISIBLE, screen.binding.mapView.visibility)
        assertEquals(View.VISIBLE, screen.binding.terminalPointInfo.visibility)
        assertEquals("Tula office", screen.binding.tvPointName.text.toString())
        assertEquals("3 Lenin avenue", screen.binding.tvPointAddress.text.toString())
        assertEquals(16f, screen.standIn().camera().zoom)
        assertEquals(54.193, screen.standIn().camera().target.latitude, 1e-3)

        // The camera moved to the point: the reload it starts ends before the mode changes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        await("no load running") { !screen.binding.progressLoading.isShown }

        // Check mode "on transport": the record block instead of the map.
        click(screen.binding.rbTransport)
        assertEquals(TerminalCheckMode.ON_TRANSPORT, screen.presenter.checkMode)
        assertEquals(View.VISIBLE, screen.binding.includeRecordTransport.root.visibility)
        assertEquals(View.GONE, screen.binding.mapView.visibility)
        assertEquals(View.GONE, screen.binding.rgDisplayMode.visibility)
        click(screen.binding.rbMkbAndElek)
        assertEquals(View.VISIBLE, screen.binding.tvMkbEleksnetHint.visibility)
        assertEquals(View.VISIBLE, screen.binding.mapView.visibility)
    }

    @Test
    fun cameraMoveReloadsAfterTheDelayWithTheRadiusRuleAndClusterTapZoomsIn() {
        onboardingDone()
        signIn()
        val activity = launch()
        PelraLinTroikaSelectRegion().selectRegion(tula)
        val screen = activity.openTerminals()
        await("points loaded") { screen.presenter.isLoaded }
        val map = screen.clusterManager as ClusterMapController
        val loads = { backend.calls().count { it == "app_get_pointlist" } }

        // A gesture around Tula at zoom 12: nothing before 750 ms, then one reload.
        val before = loads()
        screen.standIn().moveCameraByUser(LatLng(54.1931, 37.6177), 12f)
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        assertEquals(before, loads())
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        await("reload") { loads() == before + 1 }
        // The radius: centre of the visible map to its south-west corner, plus 200 m, at least 2000.
        val bounds = map.map.projection.visibleRegion.latLngBounds
        val expected = maxOf(2000, Math.round(SphericalUtil.computeDistanceBetween(bounds.center, bounds.southwest) + 200).toInt())
        assertEquals(expected.toDouble(), screen.presenter.radius!!.toDouble(), 5.0)
        screen.awaitPoints("Tula only") { setOf("Tula office") }

        // Far out between the two cities, the four points make one cluster; a tap zooms in by one.
        screen.standIn().moveCameraByUser(LatLng(55.0, 37.62), 4f)
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS)
        screen.awaitPoints("all four") { setOf("Central office", "North station", "River terminal", "Tula office") }
        await("one cluster") { screen.standIn().markers().count { it.title() == null } == 1 && screen.standIn().markers().size == 1 }
        val cluster = screen.standIn().markers().single()
        screen.standIn().tap(cluster)
        idle()
        assertEquals(5f, screen.standIn().camera().zoom)
        assertEquals(cluster.position().latitude, screen.standIn().camera().target.latitude, 1e-3)

        // A point tap shows the point.
        screen.standIn().moveCameraByUser(LatLng(54.1931, 37.6177), 17f)
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS)
        await("Tula marker") { screen.standIn().markers().any { it.title() == "Tula office" } }
        screen.standIn().tap(screen.standIn().markers().first { it.title() == "Tula office" })
        idle()
        assertEquals("Tula office", screen.presenter.selectedPoint?.name)
        assertEquals(View.VISIBLE, screen.binding.terminalPointInfo.visibility)
    }

    @Test
    fun remoteTicketPaymentIsSignedAndUpdatesTheWriteButtons() {
        onboardingDone()
        val phone = signIn()
        val activity = launch()
        // A paid wallet top-up: the purchased ticket the card status lists (as main stores it after reading the card).
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var tariffs: PelraLinResult<*, *>? = null
        PelraLinTroikaGetCardTariffs(scope).execute(GetCardTariffsParams(regionId = 1)) { tariffs = it }
        await("tariffs") { tariffs != null }
        val wallet = ((tariffs as PelraLinResult.Success<*>).value as GetCardTariffsResult).tariffs.first { it.isWalletTariff }
        val item = OrderPaymentInfoParams.Builder().type(OrderType.OWN_CARD).cardNumber("0012345678").tariff(wallet).amount(500).build()
        var created: PelraLinResult<*, *>? = null
        PelraLinTroikaCreateOrder(scope).execute(CreateOrderParams.Builder().email("b@example.com").paymentInfo(listOf(item)).build()) { created = it }
        await("order") { created != null }
        val orderId = ((created as PelraLinResult.Success<*>).value as CreateOrderData).orderId
        backend.markPaid(orderId)
        @Suppress("UNCHECKED_CAST")
        val orderTariffId = ((backend.order(orderId)["orderTariffList"] as List<Map<String, Any>>).single()["orderTariffId"] as Number).toLong()
        Hawk.put("card_info", CardStatusResponseBody(listOf(CardTicket("0012345678", "Troika", listOf(
            CardAvailableService(id = orderTariffId, name = "Wallet", orderTariffId = orderTariffId, canWrite = true, canWriteRemote = true)
        )))))

        val screen = activity.openTerminals(bundleOf("data" to ServiceDetailsArgs(null)))
        click(screen.binding.rbTransport)
        val tickets = screen.binding.includeRecordTransport.rvPurchasedTickets
        await("ticket row") { tickets.childCount == 1 }
        assertFalse(screen.binding.includeRecordTransport.btnJaldaTorOnTransport.isEnabled)
        assertEquals("Record on transport", screen.binding.includeRecordTransport.btnJaldaTorOnTransport.text.toString())
        click(tickets.getChildAt(0))
        assertTrue((tickets.getChildAt(0) as CheckedTextView).isChecked)
        assertTrue(screen.binding.includeRecordTransport.btnJaldaTorOnTransport.isEnabled)

        click(screen.binding.includeRecordTransport.btnJaldaTorOnTransport)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(confirm)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("remote pay") { backend.isRemotePaid(orderTariffId) }
        assertEquals(phone, backend.order(orderId)["phone"])
        // The stored card status now says the ticket went to transport; nothing is chosen, the button is off.
        await("buttons updated") { screen.presenter.selectedService == null && !screen.binding.includeRecordTransport.btnJaldaTorOnTransport.isEnabled }
        val stored = screen.presenter.preferencesManager.getAvailableServices().filterIsInstance<CardAvailableService>().single { it.orderTariffId == orderTariffId }
        assertTrue(stored.isUsedByRemote)
        assertFalse(stored.isCanWriteRemote)
        await("success dialog") { ShadowDialog.getLatestDialog() !== confirm }
        val success = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(success.findViewById<TextView>(android.R.id.message)!!.text.contains("passed to transport"))
    }
}
