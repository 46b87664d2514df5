package ru.pelralin.troika.ui.orders

import app.ui.fragment.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import ru.pelralin.troika.ui.paymentMethod.PaymentMethodFragment
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment
import webpayment.CreateOrderArgs
import webpayment.FragmentFactory

/**
 * Submitting a top-up: select payment type (16) goes on to payment (13) and web payment (24) for a person and to the
 * organisation list (10) for an organisation; payment method (12) lists the methods of the code.
 */
class SubmitOrderTest : OrdersScreens() {

    /** A top-up of card 0012345678 with the first tariff of select tariff's tab [tab] (a wallet takes 500), on the screen for [shownTotal]. */
    private fun topUpToPaymentType(tab: Int = 0, shownTotal: String = "500.00 ₽"): Pair<MainActivity, SelectPaymentTypeFragment> {
        val (activity, orders) = openOrders()
        type(orders.binding.etCardNumber, "0012345678")
        click(orders.binding.tvTariff)
        activity.selectFirstTariff(tab)
        val back = activity.awaitScreen<OrdersFragment>()
        if (back.binding.inputAmount.root.isShown) click(back.binding.inputAmount.radioGroupPrice.findViewById(R.id.rb500))
        assertEquals(shownTotal, back.binding.tvTotalValue.text.toString())
        click(back.binding.btnNext)
        return activity to activity.awaitScreen()
    }

    /** The order web payment (24) opened for. */
    private fun MainActivity.orderOfTheWebPage(): Map<String, Any> {
        val web = awaitScreen<FragmentFactory>()
        return backend.order((web.requireArguments().getSerializable("data") as CreateOrderArgs).orderData.orderId)
    }

    /** A person's top-up goes to payment (13), which submits the order it carries and opens web payment (24). */
    @Test
    fun aPersonPaysOnThePaymentScreen() {
        val (activity, type) = topUpToPaymentType()
        click(type.binding.btnPaymentIndividual)
        val order = activity.orderOfTheWebPage()
        val line = (order["orderData"] as List<*>).single() as Map<*, *>
        assertEquals("0012345678", line["cardNumber"])
        assertEquals(500.0, (line["amount"] as Number).toDouble(), 0.0)
        assertEquals(500.0, (order["totalAmount"] as Number).toDouble(), 0.0)
    }

    /** A fixed tariff's line goes out with amount 0 (only a wallet's amount is sent): it costs the tariff's price. */
    @Test
    fun aFixedTariffTopUpCostsTheTariffsPrice() {
        val (activity, type) = topUpToPaymentType(tab = 1, shownTotal = "3 250.00 ₽")
        click(type.binding.btnPaymentIndividual)
        val order = activity.orderOfTheWebPage()
        assertEquals(0.0, (((order["orderData"] as List<*>).single() as Map<*, *>)["amount"] as Number).toDouble(), 0.0)
        assertEquals(3250.0, (order["totalAmount"] as Number).toDouble(), 0.0)
    }

    @Test
    fun anOrganisationPaysFromTheOrganisationList() {
        val (activity, type) = topUpToPaymentType()
        click(type.binding.btnPaymentOrganization)
        activity.awaitScreen<OrganizationListFragment>()
    }

    @Test
    fun paymentMethodsAreListed() {
        val activity = launch()
        signIn()
        activity.router.openScreen(Screen(12, null))
        activity.awaitScreen<PaymentMethodFragment>()
        idle()
        val texts = activity.visibleTexts()
        listOf(
            R.string.payment_method_add_bank_card, R.string.payment_method_paypal, R.string.payment_method_invoice_box,
            R.string.payment_method_alipay, R.string.payment_method_wechat,
        ).forEach { assertTrue(activity.getString(it), texts.contains(activity.getString(it))) }
    }
}
