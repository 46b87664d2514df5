package ru.pelralin.troika.ui.main

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.main.dialogs.EnterCardNumberDialog

/**
 * Entering the card number by hand: the input takes the 10-digit mask "____ ___ ___"; a short number shows the
 * code's hint and keeps the dialog, a whole one is handed on without the mask's spaces.
 */
class EnterCardNumberDialogTest : AppTest() {

    @Test
    fun aShortNumberShowsTheHintAndAWholeOneIsEntered() {
        val activity = launch()
        signIn()
        var entered: String? = null
        val dialog = EnterCardNumberDialog().apply { onCardNumberEntered = { entered = it } }
        dialog.show(activity.supportFragmentManager, "enter_card_number")
        idle()
        val binding = dialog.requireBinding()

        binding.cardNumberInput.setText("12345")
        click(binding.submitButton)
        idle()
        assertNull(entered)
        assertTrue(dialog.isAdded)
        val hint = activity.getString(R.string.hint_enter_card_number)
        assertTrue(dialog.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.text?.toString() == hint || activity.visibleTexts().contains(hint))

        binding.cardNumberInput.setText("0012345678")
        assertEquals("0012 345 678", binding.cardNumberInput.text.toString())
        click(binding.submitButton)
        idle()
        assertEquals("0012345678", entered)
    }
}
