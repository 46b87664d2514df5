/*
 * Handles the result of fetching an order. A failure turns off loading and hands the error to
 * FragmentCallbacks. A success stores the order in a copy of the view model state, then branches
 * on its status. A pending or missing status calls retryPayment(false), PAID resets navigation to
 * a completion screen carrying the order and the original order params, and any other status does
 * nothing.
 */
package webpayment

import androidx.core.os.bundleOf
import app.handlers.FragmentCallbacks
import app.payment.args.PaymentCompletedScreenArgs
import app.payment.args.PaymentStatus
import app.ui.fragment.Screen
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderStatus
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdError
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData

class OrderResultHandler(private val viewModel: WebPaymentViewModel) :
    (PelraLinResult<OrderByIdData, GetOrderByIdError>) -> Unit {

    override fun invoke(result: PelraLinResult<OrderByIdData, GetOrderByIdError>) {
        if (result is PelraLinResult.Failure) {
            val error = result.error as GetOrderByIdError
            viewModel.setLoading(false)
            error.handleThrowable(FragmentCallbacks(viewModel, 9))
        } else if (result is PelraLinResult.Success) {
            val data = result.value as OrderByIdData
            viewModel.state =
                WebPaymentState.`copy$default`(viewModel.state, 0, null, null, false, data, 15)
            when (data.status) {
                OrderStatus.PENDING, null -> {
                    viewModel.retryPayment(false)
                }

                OrderStatus.PAID -> {
                    // router is force-unwrapped, so it must be set before a PAID result arrives,
                    // or this line throws.
                    viewModel.router!!.resetToScreen(
                        Screen(
                            11,
                            bundleOf(
                                "data" to PaymentCompletedScreenArgs(
                                    PaymentStatus.TARIFF_PAID,
                                    data,
                                    viewModel.orderArgs.value.orderParams
                                )
                            )
                        )
                    )
                }

                else -> Unit
            }
        }
    }
}
