/*
 * A bottom sheet fragment whose only behaviour is inflating dialog_why_need_ticket as its view,
 * without attaching it to the container.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.pelralin.troika.R

class WhyNeedTicketDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_why_need_ticket, container, false)
    }
}
