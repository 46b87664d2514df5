package common

import android.content.Context
import androidx.appcompat.app.AlertDialog
import dialog.ConfirmDialogParams

/** Shows the sheet's confirm dialogs (the null checks once under this name are kotlin's Intrinsics). */
object CommonUtils {
    @JvmStatic
    fun showDialog(context: Context, params: ConfirmDialogParams) {
        AlertDialog.Builder(context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.okText) { _, _ -> params.callback?.invoke() }
            .apply { params.cancelText?.let { setNegativeButton(it, null) } }
            .show()
    }
}
