package ru.pelralin.troika.ui.organizations

import androidx.core.os.bundleOf
import app.orders.text.CardOrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import organizationargs.PaymentArgs
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderDeliveryInfoParams
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.pelralin.troika.ui.orderProcessed.OrderProcessedFragment
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import app.ui.fragment.Screen
import kotlinx.coroutines.MainScope
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaCreateUserOrganization

/** Screen 8 (order processed) and the organisation list's order branch (one invoice -> web payment 24). */
class OrderProcessedTest : AppTest() {

    private fun start(phone: String): ru.pelralin.troika.ui.activity.MainActivity {
        onboardingDone()
        signIn(phone)
        return launch().also { it.awaitScreen<ru.pelralin.troika.ui.main.MainFragment>() }
    }

    private fun newCardOrder(): CreateOrderParams.Builder = CreateOrderParams.Builder()
        .orderForOrganization(true)
        .organization(CreateOrderParams.Organization("7701234567", 1, "Northern Lights Ltd", null))
        .paymentInfo(listOf(OrderPaymentInfoParams(OrderType.NEW_CARD, 1, null, null, "RUB", 80f, 2)))
        .deliveryInfo(OrderDeliveryInfoParams(DeliveryType.PICKUP, null, "1", null, null, null, "Anna", "Petrova", "79990000201", null))

    @Test
    fun showsInvoicesItemsCustomerAndPaidTotal() {
        val activity = start("79990000201")
        val builder = newCardOrder()
        var created: CreateOrderData? = null
        PelraLinTroikaCreateOrder(MainScope()).execute(builder.build()) {
            created = (it as PelraLinResult.Success).value
        }
        await { created != null }
        activity.router.openScreen(Screen(8, bundleOf("data" to OrderProcessedFragmentArgs(created!!, builder))))
        val screen = activity.awaitScreen<OrderProcessedFragment>()
        await { screen.binding.contentContainer.isShown }
        assertEquals(1, screen.binding.invoicesRecycler.adapter?.itemCount)
        // two order lines, the delivery row and the total row
        assertEquals(3, screen.binding.orderItemsRecycler.adapter?.itemCount)
        assertTrue(screen.binding.paidTotalText.text.contains("160"))
        assertTrue(screen.binding.downloadButton.isShown)
    }

    @Test
    fun aTopUpOrderForAnOrganizationWithOneInvoiceGoesToWebPayment() {
        val activity = start("79990000202")
        var made = false
        PelraLinTroikaCreateUserOrganization(MainScope()).execute(
            CreateUserOrganizationParams("Anna", "Petrova", "anna@example.org", "7701234567", "Northern Lights Ltd", 1)
        ) { made = it is PelraLinResult.Success }
        await("organisation on the server") { made }
        val builder = CreateOrderParams.Builder().paymentInfo(
            listOf(OrderPaymentInfoParams(OrderType.OWN_CARD, null, "0012345678", 101, "RUB", 500f, 1))
        )
        activity.router.openScreen(Screen(10, bundleOf("data" to PaymentArgs(CardOrderType.TOP_UP_CARDS, builder))))
        val list = activity.awaitScreen<OrganizationListFragment>()
        // The user's organisation on the server, then the add row.
        await { list.binding.recyclerView.adapter?.itemCount == 2 }
        val rows = list.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(list.binding.continueButton)
        await { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_holder) !is OrganizationListFragment }
        val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_holder)!!
        assertTrue(shown.requireArguments().getSerializable("data") is webpayment.CreateOrderArgs)
    }
}
