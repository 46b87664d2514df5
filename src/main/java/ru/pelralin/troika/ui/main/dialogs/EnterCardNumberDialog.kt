/*
 * Bottom sheet where the user types a card number, which is passed without spaces to
 * onCardNumberEntered. onViewCreated puts a digit mask on the input and wires an editor-action
 * listener and the submit button. submitCardNumber hides the keyboard and checks the length, then
 * either shows a hint or hands the number over and closes the sheet. The binding field is filled
 * in createBinding and read back through getBinding.
 */
package ru.pelralin.troika.ui.main.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import app.auth.listeners.FragmentEditorActionListener
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.DialogEnterCardNumberBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import ru.pelralin.troika.core.schemas.models.TicketPageRecord
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ui.enterorganization.listeners.OrganizationItemClickListener

class EnterCardNumberDialog : BaseBottomSheetDialogFragment<DialogEnterCardNumberBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var binding: DialogEnterCardNumberBinding? = null

    var onCardNumberEntered: ((String) -> Unit)? = null

    override fun createBinding(): ViewBinding {
        binding = DialogEnterCardNumberBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? {
        return binding
    }

    /**
     * Casts whatever is passed, null included, so only this dialog's binding type is accepted.
     */
    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogEnterCardNumberBinding?
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun submitCardNumber() {
        val textView = view
        val context = requireContext()
        if (textView != null) {
            val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // INITIAL_STATE is the flags argument; the window token of the sheet's root view picks
            // the window whose keyboard is hidden.
            input?.hideSoftInputFromWindow(textView.getWindowToken(), INITIAL_STATE)
        }
        
        // The mask inserts spaces, so "1234 567 890" becomes "1234567890", which is ten
        // characters.
        val cardNumber = requireBinding().cardNumberInput.text.toString().replace(" ", "")
        
        // Any other length, such as a partly typed "1234 56", shows the hint and keeps the sheet
        // open without calling the callback.
        if (cardNumber.length != 10) {
            view?.let {
                Snackbar.make(it, getString(R.string.hint_enter_card_number), Snackbar.LENGTH_SHORT).show()
            }
            return
        }

        // The callback runs before dismiss; with no callback set, the sheet still closes.
        onCardNumberEntered?.invoke(cardNumber)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        val onSubmitListener: TextView.OnEditorActionListener = FragmentEditorActionListener(this, 1)

        val searchAdapter = ArrayAdapter<TicketPageRecord>(requireContext(), android.R.layout.simple_dropdown_item_1line, ArrayList())

        if ("____ ___ ___".length == 0) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }
        // Each underscore becomes a digit slot and each space becomes a fixed slot, giving ten
        // digit places split after the fourth and the seventh.
        val group = "____ ___ ___".toCharArray().map {
            if (it == '_') PredefinedSlots.digit()
            else PredefinedSlots.hardcodedSlot(it)
        }.toTypedArray()

        // Passing true makes the mask terminated, so typing stops once the last slot is filled.
        val maskedText = MaskImpl(group, true)
        val watcher = MaskFormatWatcher(maskedText)
        watcher.installOn(binding.cardNumberInput)

        binding.cardNumberInput.apply {
            setAdapter(searchAdapter)
            // Suggestions drop down only after three characters are typed, and the adapter starts
            // with no entries.
            setThreshold(3)
            setOnItemClickListener(OrganizationItemClickListener(1, binding, this@EnterCardNumberDialog))
            setOnEditorActionListener(onSubmitListener)
        }

        binding.submitButton.setOnClickListener { submitCardNumber() }
    }
}
