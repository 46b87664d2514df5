/*
 * Handles the result of an order-creation request for the payment-completed presenter. A failure's
 * error goes to a PaymentStateUpdater of kind 1, which reports it through the error processor. A
 * success resets navigation to a screen chosen by how many invoices the order holds.
 */
package app.payment2

import androidx.core.os.bundleOf
import app.ui.fragment.Screen
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderError
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import webpayment.CreateOrderArgs

class OrderCreatedCallback(private val presenter: PaymentCompletedViewPresenter) : (PelraLinResult<CreateOrderData, CreateOrderError>) -> Unit {

    override operator fun invoke(result: PelraLinResult<CreateOrderData, CreateOrderError>) {
        // Loading is hidden before the result is inspected, so it is cleared on both success and
        // failure.
        presenter.viewState.showLoading(false)
        if (result is PelraLinResult.Failure) {
            (result.error as CreateOrderError).handleThrowable(PaymentStateUpdater(presenter, 1))
        } else if (result is PelraLinResult.Success) {
            val order = result.value as CreateOrderData
            val size = order.invoiceInfoList.size
            val builder = presenter.orderParamsBuilder
            val router = presenter.router
            // Two or more invoices lead to screen 8 with OrderProcessedFragmentArgs. Zero or one
            // invoice leads to screen 24 with CreateOrderArgs. Both bundles carry the order and
            // the presenter's order params builder under the key "data".
            if (size > 1) {
                val bundle = bundleOf(
                    "data" to OrderProcessedFragmentArgs(
                        order,
                        builder
                    )
                )
                router.resetToScreen(Screen(8, bundle))
            } else {
                val bundle = bundleOf(
                    "data" to CreateOrderArgs(
                        order,
                        builder
                    )
                )
                router.resetToScreen(Screen(24, bundle))
            }
        }
    }
}
