package ui.pickup

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.pelralin.troika.ui.selectDeliveryMethod.dialogs.PickupPointsListDialog

/**
 * Слушатель разворачивающий шит диалога на практически весь экран
 * @property dialog - шит диалог с указанием точки самовывоза
 */

internal class ExpandBottomSheetListener(private val dialog: PickupPointsListDialog) :
    DialogInterface.OnShowListener {

    // шит растягивается на всю высоту с отступом сверху примерно в 44 dp и сразу разворачивается
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws if this listener is set on a dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetView =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheetView)
        // The cast to MarginLayoutParams is what allows the top inset to be set with setMargins.
        val layoutParams = bottomSheetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        // The offset is xdpi / 160 * 44, rounded to pixels; for example, xdpi 320 gives 2 * 44 =
        // 88 px.
        layoutParams.setMargins(
            0,
            Math.round(
                ((
                    dialog.requireContext().resources.displayMetrics.xdpi /
                        DisplayMetrics.DENSITY_DEFAULT) * 44
                )),
            0,
            0,
        )
        bottomSheetView.layoutParams = layoutParams
        // The sheet opens fully at once, with no collapsed peek step.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
