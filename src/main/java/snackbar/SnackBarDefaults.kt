package snackbar

import android.view.ViewGroup
import asn1.Asn1LengthForm
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ru.pelralin.troika.ui.custom.TroikaSnackBarView
import ui.snackbar.SnackBarAction

/**
 * The app's snackbar: a bottom bar whose content is a TroikaSnackBarView. Its duration is the
 * length code of the Asn1LengthForm (LONG 0, SHORT -1, INDEFINITE -2, the Snackbar.LENGTH_*
 * values).
 */
class SnackBarDefaults private constructor(parent: ViewGroup, content: TroikaSnackBarView) :
    BaseTransientBottomBar<SnackBarDefaults>(parent, content, content) {

    companion object {
        /** The duration a message gets when it names none. */
        @JvmField
        val duration: Int = Snackbar.LENGTH_SHORT

        /**
         * A bar on parent (the activity's snack bar coordinator) with text and, when given, the
         * action button; clicking the action runs it and dismisses the bar.
         */
        @JvmStatic
        @JvmOverloads
        fun makeSnackBar(
            parent: ViewGroup,
            text: String,
            lengthForm: Asn1LengthForm?,
            action: SnackBarAction? = null,
        ): SnackBarDefaults {
            val content = TroikaSnackBarView(parent.context)
            val bar = SnackBarDefaults(parent, content)
            content.setMessage(text)
            content.setAction(action) { bar.dismiss() }
            bar.setDuration(lengthForm?.length ?: duration)
            return bar
        }
    }
}
