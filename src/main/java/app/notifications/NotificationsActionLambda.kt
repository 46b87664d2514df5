/*
 * Routes one callback value to the notifications presenter, with kind picking how p1 is read. Kind
 * 0 casts it to Boolean and toggles the progress indicator. Kind 1 casts it to Throwable and hands
 * it to the presenter's error processor. Any other kind casts it to Boolean and toggles the
 * refreshing state.
 */
package app.notifications

import ru.pelralin.troika.ui.notifications.NotificationsFragment

class NotificationsActionLambda(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                val value = p1 as Boolean
                // Inside this branch kind is always 0, so showProgress is the only call reached.
                when (kind) {
                    0 -> fragment.presenter.viewState.showProgress(value)
                    else -> fragment.presenter.viewState.showRefreshing(value)
                }
            }
            1 -> {
                val value = p1 as Throwable
                val presenter = fragment.presenter
                presenter.errorProcessor.processError(value, presenter, null)
            }
            else -> {
                val value0 = p1 as Boolean
                // Kind is never 0 in this branch, so showRefreshing is the call taken.
                when (kind) {
                    0 -> fragment.presenter.viewState.showProgress(value0)
                    else -> fragment.presenter.viewState.showRefreshing(value0)
                }
            }
        }
    }
}
