/*
 * Builds deferred actions for the payment presenter, chosen by kind. Kind 0 navigates back and
 * kind 1 calls retry, and both return Unit. Any other kind creates an NfcCardReader from the
 * presenter's scope, context, settings, API service, network utilities, tag check and card-write
 * analytics manager.
 */
package app.payment

import app.nfc2.NfcCardReader
import moxy.presenterScope
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

class PaymentPresenterScopeFactory(
    private val presenter: PaymentViewPresenter,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind is 0 here, so goBack is the only call made.
                when (kind) {
                    0 -> presenter.router.goBack()
                    else -> presenter.retry()
                }
                Unit
            }
            1 -> {
                // Kind is 1 here, so the else branch runs and retry is called.
                when (kind) {
                    0 -> presenter.router.goBack()
                    else -> presenter.retry()
                }
                Unit
            }
            else -> presenter.run {
                val scope = presenterScope
                val appContext = context
                val settings = settingsManager
                val apiService2 = apiService
                val networkUtils2 = networkUtils
                val checkTag2 = checkTag
                val analyticsManager = cardWriteAnalyticsPreferenceManager
                // Each invocation builds a new reader rather than reusing one.
                NfcCardReader(
                    scope,
                    appContext,
                    settings,
                    apiService2,
                    networkUtils2,
                    checkTag2,
                    analyticsManager,
                )
            }
        }
    }
}
