package webpayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 10 seconds unless skipDelay is set, then reloads the order once.
 */
suspend fun delayedCheckCoroutine(skipDelay: Boolean, viewModel: WebPaymentViewModel) {
    if (!skipDelay) {
        delay(10_000)
    }
    viewModel.getOrderById()
}

/**
 * One poll of the order in the view model's scope: at once when skipDelay is set, else after 10
 * seconds.
 */
fun launchDelayedCheck(skipDelay: Boolean, viewModel: WebPaymentViewModel): Job =
    viewModel.viewModelScope.launch { delayedCheckCoroutine(skipDelay, viewModel) }
