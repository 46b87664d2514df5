package ru.pelralin.troika.ui.main

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.main.dialogs.EnterCardNumberDialog

/**
 * Entering the card number by hand on a phone without NFC: the input takes the 10-digit mask "____ ___ ___"; a short
 * number shows the code's hint and keeps the dialog, a whole one loads the card's tickets by its number.
 */
class EnterCardNumberDialogTest : AppTest() {

    @Test
    fun aShortNumberShowsTheHintAndAWholeOneLoadsTheTickets() {
        val activity = startSignedIn()
        val main = activity.awaitScreen<MainFragment>()
        click(main.binding.btnEnterCardNumber)
        val dialog = main.childFragmentManager.findFragmentByTag(EnterCardNumberDialog::class.java.simpleName) as EnterCardNumberDialog
        val binding = dialog.requireBinding()

        binding.cardNumberInput.setText("12345")
        click(binding.submitButton)
        assertTrue(dialog.isAdded)
        val hint = dialog.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.hint_enter_card_number), hint.text.toString())

        binding.cardNumberInput.setText("0012345678")
        assertEquals("0012 345 678", binding.cardNumberInput.text.toString())
        click(binding.submitButton)
        await("tickets of the number") { main.binding.rvPurchasedTickets.adapter!!.itemCount == 3 }
        assertTrue(backend.calls().contains("app_get_ticketsbycardnumber"))
        assertTrue(main.binding.tvCardNumber.text.contains("0012 345 678"))
    }
}
