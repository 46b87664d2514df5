package ru.pelralin.troika.ui.orders

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import card.MifareClassicCardStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment

/**
 * Top up own cards: a typed card number becomes a chip, the tariff comes back from select tariff
 * (result 200), the amount takes the presets and +-100 within the tariff's min and max, the total
 * follows, an amount past the max is refused at Next, and a good order goes on to screen 16.
 */
class TopUpOwnCardsTest : OrdersScreens() {

    @Test
    fun cardsTariffAndAmountMakeTheOrder() {
        val (activity, orders) = openOrders()
        val b = orders.binding

        type(b.etCardNumber, "0012345678")
        assertEquals(1, b.chipGroupCards.childCount)
        assertEquals(listOf("0012 345 678"), orders.presenter.cardList.map { it.number })

        click(b.tvTariff)
        val select = activity.awaitScreen<SelectTariffFragment>()
        await("tariffs") { select.presenter.tariffs.isNotEmpty() }
        // The first tab is the wallet group; its Select button returns the tariff.
        click(select.binding.rvTariffs.row(0).findViewById<View>(R.id.btnBuyTicket))
        val back = activity.awaitScreen<OrdersFragment>()
        val bb = back.binding
        assertEquals("Wallet", bb.tvTariff.text.toString())
        assertTrue(bb.inputAmount.root.isShown)
        // A wallet tariff starts at its minimum.
        assertEquals("100", bb.inputAmount.etPrice.text.toString())

        click(bb.inputAmount.radioGroupPrice.findViewById(R.id.rb500))
        assertEquals("500", bb.inputAmount.etPrice.text.toString())
        assertEquals("500.00 ₽", bb.tvTotalValue.text.toString())
        click(bb.inputAmount.btnPlusPrice)
        assertEquals("600", bb.inputAmount.etPrice.text.toString())

        // Past the max: Next is refused with the tariff's range.
        bb.inputAmount.etPrice.setText("5000")
        idle()
        click(bb.btnNext)
        val wallet = back.presenter.tariffState.cardTariff!!
        assertTrue(activity.visibleTexts().contains(activity.getString(R.string.price_mask_helper, wallet.priceMin, wallet.priceMax)))
        assertTrue(activity.screen() is OrdersFragment)

        bb.inputAmount.etPrice.setText("1000")
        idle()
        assertEquals("1 000.00 ₽", bb.tvTotalValue.text.toString())
        click(bb.btnNext)
        activity.awaitScreen<SelectPaymentTypeFragment>()
    }

    /** A card read by NFC through the read-card sheet is added as a chip; the screen stays. */
    @Test
    fun aCardReadByNfcBecomesAChip() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature("com.nxp.mifare", true)
        val (activity, orders) = openOrders()
        click(orders.binding.btnScanCard)
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        app.sendBroadcast(Intent("ru.pelralin.troika.ACTION_TAG").setPackage(app.packageName).putExtra(NfcAdapter.EXTRA_TAG, card.tag()))
        await("the read card's chip") { orders.presenter.cardList.any { it.number == "0012 345 678" } }
        assertTrue(activity.screen() is OrdersFragment)
        assertEquals(1, orders.binding.chipGroupCards.childCount)
    }
}
