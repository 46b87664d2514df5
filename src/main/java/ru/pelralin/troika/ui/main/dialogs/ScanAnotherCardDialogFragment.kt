package ru.pelralin.troika.ui.main.dialogs

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ui.dialog.DialogClickListener
import ru.pelralin.troika.databinding.DialogScanAnotherCardBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import v7.ErrorInfo

class ScanAnotherCardDialogFragment : BaseBottomSheetDialogFragment<DialogScanAnotherCardBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var binding: DialogScanAnotherCardBinding? = null

    var onScanClickListener: ErrorInfo? = null

    /**
     * The field is assigned before requireBinding() so the returned binding is the freshly
     * inflated one.
     */
    override fun createBinding(): ViewBinding {
        binding = DialogScanAnotherCardBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? {
        return binding
    }

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogScanAnotherCardBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        // Both buttons share DialogClickListener; the integer tag, 0 for c and 1 for b, decides
        // which action a click runs.
        val scanAnotherCardClickListener = DialogClickListener(this, 0)
        val cancelClickListener = DialogClickListener(this, 1)
        
        binding.c.setOnClickListener(scanAnotherCardClickListener)
        binding.b.setOnClickListener(cancelClickListener)
    }
}
