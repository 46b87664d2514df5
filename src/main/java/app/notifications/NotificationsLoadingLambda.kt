/*
 * Applies the captured showProgress flag to the notifications screen binding passed as p1. True
 * shows the centre loading indicator unless pull-to-refresh is already spinning; false hides the
 * indicator and stops the spinner.
 */
package app.notifications

import app.utils.setVisible
import ru.pelralin.troika.databinding.FragmentNotificationsBinding

class NotificationsLoadingLambda(
    private val showProgress: Boolean,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val binding = p1 as FragmentNotificationsBinding
        val show = showProgress
        val loadingBinding = binding.loadingIndicator
        val pullToRefresh = binding.swipeRefresh
        if (show) {
            // the center indicator is not shown while pull-to-refresh is already spinning
            if (!pullToRefresh.isRefreshing) {
                loadingBinding.root.setVisible(true)
            }
        }
        else {
            loadingBinding.root.setVisible(false)
            // Hiding clears both indicators, so a load started by a pull gesture also ends its
            // spinner.
            pullToRefresh.isRefreshing = false
        }
    }
}
