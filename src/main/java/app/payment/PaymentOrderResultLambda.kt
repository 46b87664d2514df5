/*
 * Handles the result of creating a payment order. The loading indicator is hidden first for either
 * outcome. A failure is handed to the error's handleThrowable with a FragmentCallbacks of kind 8.
 * A success either reports an order error as text or opens screen 24 with the order data and the
 * original params builder.
 */
package app.payment

import androidx.core.os.bundleOf
import app.ui.fragment.Screen
import app.handlers.FragmentCallbacks
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderError
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import webpayment.CreateOrderArgs

class PaymentOrderResultLambda(
    private val presenter: PaymentViewPresenter,
    private val builder: CreateOrderParams.Builder,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as PelraLinResult<*, *>
        val presenter = this.presenter
        presenter.viewState.showLoading(false)
        when (result) {
            is PelraLinResult.Failure<*> -> {
                (result.error as CreateOrderError).handleThrowable(
                    FragmentCallbacks(presenter, 8)
                )
            }
            is PelraLinResult.Success<*> -> {
                val orderData = result.value as CreateOrderData
                // Only the first invoice's payment URL is used; an empty invoice list gives null
                // here.
                val paymentUrl = orderData.invoiceInfoList.firstOrNull()?.paymentUrl
                val orderId = orderData.orderId
                val router = presenter.router
                // An orderId of -1 or a missing URL counts as a failed order. For example, orderId
                // 57 with no invoices still shows the error text.
                if (orderId == -1 || paymentUrl == null) {
                    router.showText(presenter.context.getString(R.string.error_create_order))
                }
                else {
                    val args = CreateOrderArgs(
                        orderData,
                        builder,
                    )
                    // The order data and builder travel together in the bundle under the key
                    // "data".
                    val bundle = bundleOf("data" to args)
                    router.openScreen(Screen(24, bundle))
                }
            }
        }
    }
}
