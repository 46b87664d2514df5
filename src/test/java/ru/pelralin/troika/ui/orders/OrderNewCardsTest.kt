package ru.pelralin.troika.ui.orders

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.orders.dialogs.SelectCardTypeDialog

/** Order new cards: the card types come from the server, a row per type, and the total. */
class OrderNewCardsTest : OrdersScreens() {

    @Test
    fun aCardTypeRowMakesTheTotal() {
        val (activity, orders) = openOrders()
        click(orders.binding.rbZenvaVanButton())
        val b = orders.binding
        assertTrue(b.rvZenvaVan.isShown)
        assertTrue(!b.topUpCardsContainer.isShown)

        click(b.rvZenvaVan.row(0).findViewById(R.id.tvCardTypeValue))
        val sheet = orders.childFragmentManager.fragments.filterIsInstance<SelectCardTypeDialog>().single()
        idle()
        // Both types of the server's list, with their prices.
        val texts = activity.visibleTexts() + sheet.requireView().let { v ->
            val list = sheet.requireBinding().rvCardTypes
            (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<android.widget.TextView>(R.id.tvCardTypeName).text.toString() }
        }
        assertTrue(texts.containsAll(listOf("Transport card", "Card bracelet")))
        click(sheet.requireBinding().rvCardTypes.row(0))
        orders.awaitRows()

        assertEquals("Transport card", b.rvZenvaVan.row(0).findViewById<android.widget.TextView>(R.id.tvCardTypeValue).text.toString())
        assertEquals("80.00 ₽", b.tvTotalValue.text.toString())
    }

    private fun ru.pelralin.troika.databinding.FragmentOrdersBinding.rbZenvaVanButton() =
        radioGroupOrderType.findViewById<android.view.View>(R.id.rbZenvaVan)
}
