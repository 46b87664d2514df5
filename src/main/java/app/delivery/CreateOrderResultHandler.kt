/*
 * Receives the result of an order-creation request on the select-delivery screen. It first clears
 * the view's busy state. A failure goes to a ThrowableHandler of kind 0, whose PresenterActionRef
 * calls createOrder. A success navigates onward, carrying the order data and the presenter's order
 * parameters.
 */
package app.delivery

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.fragment.Screen
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderError
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import webpayment.CreateOrderArgs

internal class CreateOrderResultHandler(presenter: SelectDeliveryMethodViewPresenter) : Function1<PelraLinResult<CreateOrderData, CreateOrderError>, Unit> {
    private val presenter: SelectDeliveryMethodViewPresenter = presenter

    public override operator fun invoke(createOrderResult: PelraLinResult<CreateOrderData, CreateOrderError>) {
        ((presenter.viewState as SelectDeliveryMethodView)).setBusy(false)
        if (createOrderResult is PelraLinResult.Failure) {
            createOrderResult.error.handleThrowable(ThrowableHandler(presenter, 0))
        } else if (createOrderResult is PelraLinResult.Success) {
            val orderData = createOrderResult.value
            val router = presenter.router
            // Several invoices go to the processed-order screen, a single one to order creation.
            if (orderData.invoiceInfoList.size > 1) {
                val fragmentBundle = Bundle()
                // Both branches call orderParamsBuilder() afresh and store the args under the key
                // "data".
                fragmentBundle.putSerializable("data", OrderProcessedFragmentArgs(orderData, presenter.orderParamsBuilder()))
                router.resetToScreen(Screen(8, fragmentBundle))
            } else {
                router.openScreen(Screen(24, bundleOf(
                        "data" to CreateOrderArgs(orderData, presenter.orderParamsBuilder()),
                )))
            }
        }
    }
}
