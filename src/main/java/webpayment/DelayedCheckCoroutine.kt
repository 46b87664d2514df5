package webpayment

import kotlinx.coroutines.delay

/**
 * Waits 10 seconds unless skipDelay is set, then reloads the order once.
 */
suspend fun delayedCheckCoroutine(skipDelay: Boolean, viewModel: WebPaymentViewModel) {
    if (!skipDelay) {
        delay(10_000)
    }
    viewModel.loadOrder()
}
