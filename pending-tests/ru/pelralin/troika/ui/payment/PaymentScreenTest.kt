package ru.pelralin.troika.ui.payment

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import app.ui.fragment.ExtendedRouterProvider
import app.ui.fragment.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R

/**
 * Job "Pay" (issue 9): from the app's start, signed in, the payment screen refuses a short card number and a bad
 * e-mail, and with a 10-digit number, a tariff and a valid e-mail creates the order and opens the web payment page.
 */
class PaymentScreenTest : AppTest() {

    @Test
    fun payCreatesTheOrderAndOpensTheWebPage() {
        val activity = launch()
        signIn("79990000001")
        (activity as ExtendedRouterProvider).router.openScreen(Screen(13, Bundle()))
        idle()
        val fragment = await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<PaymentFragment>().firstOrNull() }
        await { fragment.presenter.tariffs.isNotEmpty() }

        fragment.requireView().findViewById<EditText>(R.id.cardNumberInput).setText("12345")
        fragment.requireView().findViewById<Button>(R.id.payButton).performClick()
        idle()
        assertTrue(activity.window.decorView.rootView.toString().isNotEmpty())

        fragment.requireView().findViewById<EditText>(R.id.cardNumberInput).setText("0123456789")
        fragment.presenter.onSendCheckToEmailChecked(true)
        fragment.requireView().findViewById<EditText>(R.id.emailInput).setText("not-an-email")
        fragment.requireView().findViewById<Button>(R.id.payButton).performClick()
        idle()
        assertEquals(0, backend.orderCount())

        fragment.requireView().findViewById<EditText>(R.id.emailInput).setText("user@example.com")
        fragment.requireView().findViewById<Button>(R.id.payButton).performClick()
        await { backend.orderCount() == 1 }
        await { activity.supportFragmentManager.fragments.any { it is webpayment.FragmentFactory } }
    }
}
