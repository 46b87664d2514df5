/*
 * Bottom sheet that asks whether to scan another card. Its two buttons are wired in onViewCreated,
 * and onScanClickListener, set by whoever opens the sheet, is the only way the choice leaves it.
 */
package ru.pelralin.troika.ui.main.dialogs

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ru.pelralin.troika.databinding.DialogScanAnotherCardBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment

class ScanAnotherCardDialogFragment : BaseBottomSheetDialogFragment<DialogScanAnotherCardBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var binding: DialogScanAnotherCardBinding? = null

    var onScanClickListener: (() -> Unit)? = null

    override fun createBinding(): ViewBinding {
        binding = DialogScanAnotherCardBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? {
        return binding
    }

    /**
     * Casts whatever is passed, null included; createBinding inflates the binding and returns it
     * through requireBinding.
     */
    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogScanAnotherCardBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        // Scanning another card runs the opener's action and closes; cancel only closes.
        binding.scanAnotherCardButton.setOnClickListener {
            onScanClickListener?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
