package ru.pelralin.troika.ui.payment

import android.view.View
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.AdapterView
import app.ui.fragment.ExtendedRouterProvider
import app.ui.fragment.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.paymentCompleted.PaymentCompletedFragment
import ru.pelralin.troika.ui.terminalList.TerminalListFragment
import webpayment.FragmentFactory
import webpayment.PaymentJsBridge
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Screen 13 pays for a card (order created, web payment page 24 opens), the page
 * (the billing stand-in) reports its result, the order is polled, and screen 11 shows the outcome.
 */
class PaymentScreenTest : AppTest() {

    private var ordersBefore = 0
    /** Orders created in this test (the stand-in serves the whole class). */
    private fun orders() = backend.calls().count { it == "app_create_order" } - ordersBefore

    /** Signed in, on main, then the payment screen as main's "buy" opens it. */
    private fun openPayment(): Pair<MainActivity, PaymentFragment> {
        ordersBefore = orders()
        val activity = startSignedIn()
        (activity as ExtendedRouterProvider).router.openScreen(Screen(13))
        val screen = activity.awaitScreen<PaymentFragment>()
        await("tariffs") { screen.presenter.tariffs.isNotEmpty() }
        return activity to screen
    }

    /** A wallet top-up of 500 for card 0012345678 with a receipt to [email], paid with the pay button. */
    private fun PaymentFragment.fill(cardNumber: String, email: String) = with(binding) {
        val wallet = presenter.tariffs.indexOfFirst { it.isWalletTariff }
        tariffInput.onItemClickListener!!.onItemClick(null as AdapterView<*>?, null, wallet, 0L)
        idle()
        cardNumberInput.setText(cardNumber)
        amountInput.setText("500")
        sendCheckToEmail.isChecked = true
        emailInput.setText(email)
        click(payButton)
    }

    /** The page's own script, played as the WebView would run it: it calls the bridge the app added. */
    private fun FragmentFactory.pageReports() {
        val web = shadowOf(requireBinding().webView)
        val page = URL(web.lastLoadedUrl).readText()
        val bridge = web.getJavascriptInterface("Android") as PaymentJsBridge
        if ("Android.pelraLinPaymentSuccess()" in page) bridge.pelraLinPaymentSuccess() else bridge.pelraLinPaymentError("not paid")
        idle()
    }

    private fun MainActivity.payToWebPage(): FragmentFactory {
        awaitScreen<PaymentFragment>().fill("0012345678", "user@example.com")
        await("order created") { orders() == 1 }
        return awaitScreen<FragmentFactory>()
    }

    @Test
    fun payRefusesShortNumberAndBadEmailThenCreatesTheOrderAndOpensThePage() {
        val (activity, screen) = openPayment()
        screen.fill("12345", "user@example.com")
        await("short number refused") { activity.visibleTexts().contains("The card number must have 10 digits") }
        screen.fill("0012345678", "not-an-email")
        await("bad e-mail refused") { activity.visibleTexts().contains("Enter a valid e-mail") }
        assertEquals(0, orders())

        val page = activity.payToWebPage()
        @Suppress("UNCHECKED_CAST")
        val line = (backend.order(page.orderId())["orderData"] as List<Map<String, Any>>).single()
        assertEquals("0012345678", line["cardNumber"])
        assertEquals(500.0, (line["amount"] as Number).toDouble(), 0.0)
        assertTrue(shadowOf(page.requireBinding().webView).lastLoadedUrl.contains("/pay/"))
        assertEquals("the page takes the whole window", View.GONE, activity.getBinding().appbar.visibility)
    }

    @Test
    fun unpaidPageAfterThePollsShowsNotPaidWithItsButtonsAndRepeats() {
        val (activity, _) = openPayment()
        val page = activity.payToWebPage()
        page.pageReports()
        // The order is polled at once, then three times 10 s apart, then the result.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS); idle() }
        val done = activity.awaitScreen<PaymentCompletedFragment>()
        await("details") { activity.visibleTexts().contains("Yes, try again") }
        assertTrue(activity.visibleTexts().containsAll(listOf("Ticket not paid", "Yes, try again")))
        assertTrue(done.binding.btnNegativeAction.isShown)

        // Yes, try again: the same order params make a new order and the page opens again.
        click(done.binding.btnPositiveAction)
        await("repeat order") { orders() == 2 }
        activity.awaitScreen<FragmentFactory>()
    }

    @Test
    fun paidShowsPaidThenTheTicketRequestOpensMainWithTheRecordDialog() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val (activity, _) = openPayment()
        val page = activity.payToWebPage()
        val orderId = page.orderId()
        backend.markPaid(orderId)
        page.pageReports()
        val done = activity.awaitScreen<PaymentCompletedFragment>()
        await("details") { activity.visibleTexts().contains("Write the ticket now") }
        assertTrue(activity.visibleTexts().containsAll(listOf("Ticket paid", "To the main screen", "№ $orderId", "Bank card")))
        val today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH))
        assertTrue(activity.visibleTexts().any { it.startsWith("$today • ") })

        click(done.binding.btnPositiveAction)
        val main = activity.awaitScreen<MainFragment>()
        await("record dialog") { main.childFragmentManager.fragments.any { it is JaldaTorDialog } }
    }

    @Test
    fun paidWithoutNfcSendsToTheTerminals() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        val (activity, _) = openPayment()
        val page = activity.payToWebPage()
        backend.markPaid(page.orderId())
        page.pageReports()
        val done = activity.awaitScreen<PaymentCompletedFragment>()
        await("details") { activity.visibleTexts().contains("Select a terminal for recording") }
        click(done.binding.btnPositiveAction)
        activity.awaitScreen<TerminalListFragment>()
    }

    /** The order the page is for: its id ends the page's address. */
    private fun FragmentFactory.orderId(): Int = shadowOf(requireBinding().webView).lastLoadedUrl.substringAfterLast('/').toInt()
}
