package ru.pelralin.troika.ui.organizations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.orders.text.CardOrderType
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import organizationargs.PaymentArgs
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.orderProcessed.OrderProcessedFragment
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.OrdersScreens
import ru.pelralin.troika.ui.orders.dialogs.SelectCardTypeDialog
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import app.ui.fragment.Screen
import kotlinx.coroutines.MainScope
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaCreateUserOrganization
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Screen 8 (order processed), reached from the app: an organisation's order of new cards (orders -> organisation
 * list -> delivery -> create) gets an invoice a line; the organisation list's one-invoice branch goes to web payment.
 */
class OrderProcessedTest : OrdersScreens() {

    private fun createOrganization() {
        var made = false
        PelraLinTroikaCreateUserOrganization(MainScope()).execute(
            CreateUserOrganizationParams("Anna", "Petrova", "anna@example.org", "7701234567", "Northern Lights Ltd", 1)
        ) { made = it is PelraLinResult.Success }
        await("organisation on the server") { made }
    }

    /** The organisation list's first row, then Continue. */
    private fun MainActivity.pickTheOrganization() {
        val list = awaitScreen<OrganizationListFragment>()
        // The user's organisations on the server (one a test of this class), then the add row.
        await { (list.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        val rows = list.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(list.binding.continueButton)
    }

    /** New-card row [position]: card type [type] of the sheet, the first tariff of select tariff's tab [tab]; the orders screen it comes back to. */
    private fun MainActivity.fillRow(position: Int, type: Int, tab: Int): OrdersFragment {
        val orders = awaitScreen<OrdersFragment>()
        click(orders.binding.rvZenvaVan.row(position).findViewById(R.id.tvCardTypeValue))
        val sheet = orders.childFragmentManager.fragments.filterIsInstance<SelectCardTypeDialog>().single()
        idle()
        click(sheet.requireBinding().rvCardTypes.row(type))
        orders.awaitRows()
        click(orders.binding.rvZenvaVan.row(position).findViewById(R.id.tvTicketValue))
        selectFirstTariff(tab)
        return awaitScreen<OrdersFragment>().also { it.awaitRows() }
    }

    @Test
    fun anOrganisationsNewCardsOrderOpensScreen8WithAnInvoiceALine() {
        val (activity, start) = openOrders()
        createOrganization()
        click(start.binding.radioGroupOrderType.findViewById(R.id.rbZenvaVan))
        // 3 x (Transport card + 60 trips), then a second row: Card bracelet + 30 days.
        var orders = activity.fillRow(0, type = 0, tab = 1)
        orders.binding.rvZenvaVan.row(0).findViewById<EditText>(R.id.etAmountValue).setText("3")
        orders.awaitRows()
        assertEquals("9 990.00 ₽", orders.binding.tvTotalValue.text.toString())
        val rows = orders.binding.rvZenvaVan
        click(rows.row((0 until rows.adapter!!.itemCount).first { rows.row(it).findViewById<View>(R.id.btnAddCard) != null })
            .findViewById(R.id.btnAddCard))
        orders.awaitRows()
        orders = activity.fillRow((0 until rows.adapter!!.itemCount).last { rows.row(it).findViewById<View>(R.id.tvCardTypeValue) != null }, type = 1, tab = 2)
        assertEquals("13 340.00 ₽", orders.binding.tvTotalValue.text.toString())
        click(orders.binding.btnNext)
        activity.pickTheOrganization()
        val delivery = activity.awaitScreen<SelectDeliveryMethodFragment>()
        delivery.binding.firstNameInput.setText("Anna")
        delivery.binding.lastNameInput.setText("Petrova")
        val map = (delivery.binding.mapView.mapView as MapView).standIn()
        await("markers") { map.markers().any { it.title() == "Central office" } }
        assertTrue(map.tap(map.markers().first { it.title() == "Central office" }))
        idle()
        click(delivery.binding.continuePickupButton)

        val screen = activity.awaitScreen<OrderProcessedFragment>()
        await { screen.binding.contentContainer.isShown }
        val invoices = screen.binding.invoicesRecycler
        assertEquals(2, invoices.adapter?.itemCount)
        val amounts = (0 until 2).map { invoices.row(it).findViewById<TextView>(R.id.tvSubTitleValue).text.toString() }
        assertEquals(listOf("9 990.00 ₽", "3 350.00 ₽"), amounts)
        // two order lines, the delivery row and the total row
        assertEquals(4, screen.binding.orderItemsRecycler.adapter?.itemCount)
        assertTrue(screen.binding.paidTotalText.text.toString(), screen.binding.paidTotalText.text.contains("13 340"))
        assertEquals("№ 7701234567", screen.binding.customerVatText.text.toString())
        assertTrue(screen.binding.downloadButton.isShown)
        assertEquals(activity.getString(R.string.absent), screen.binding.paidDateText.text.toString())
        // Once paid, the order shows the moment of payment (today), not its invoices' expiry.
        backend.markPaid(screen.presenter.args.value.createdOrder.orderId)
        screen.presenter.refresh()
        val today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH))
        await("paid") { screen.binding.paidDateText.text.endsWith(" • $today") }
    }

    @Test
    fun aTopUpOrderForAnOrganizationWithOneInvoiceGoesToWebPayment() {
        val (activity, _) = openOrders()
        createOrganization()
        val builder = CreateOrderParams.Builder().paymentInfo(
            listOf(OrderPaymentInfoParams(OrderType.OWN_CARD, null, "0012345678", 101, "RUB", 500f, 1))
        )
        activity.router.openScreen(Screen(10, bundleOf("data" to PaymentArgs(CardOrderType.TOP_UP_CARDS, builder))))
        activity.pickTheOrganization()
        await { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_holder) !is OrganizationListFragment }
        val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_holder)!!
        assertTrue(shown.requireArguments().getSerializable("data") is webpayment.CreateOrderArgs)
    }
}
