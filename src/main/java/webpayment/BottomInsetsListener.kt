/*
 * Once the root view is attached, sets the payment web view's bottom margin to the system bar
 * inset. It reads the inset through the typed API on Android R and later, and through the
 * deprecated field before that. It unregisters itself first, so it runs on one attach only.
 */
package webpayment

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Applies the bottom system bar inset to the web view once the root view gets attached.
 */
class BottomInsetsListener(
    val view: ConstraintLayout,
    val fragment: FragmentFactory,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        this.view.removeOnAttachStateChangeListener(this)
        val root = view.rootView
        // If the insets are null, the margin is not set, and because the listener is already
        // removed, it does not try again.
        val insets = root.rootWindowInsets ?: return
        val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.systemBars()).bottom
        } else {
            @Suppress("DEPRECATION") insets.systemWindowInsetBottom
        }
        val webView = this.fragment.requireBinding().webView
        val currentLayoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
        currentLayoutParams.bottomMargin = bottomInset
        this.fragment.requireBinding().webView.layoutParams = currentLayoutParams
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
