package app.organization.list

import app.handlers.FragmentCallbacks
import app.ui.fragment.Screen
import androidx.core.os.bundleOf
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderError
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import webpayment.CreateOrderArgs

/**
 * Implementation of [Function1] which handles the result of creating an order.
 *
 * @param presenter [OrganizationListViewPresenter] which needs to handle http response.
 */
internal class OrganizationCreateOrderHandler(
        private val presenter: OrganizationListViewPresenter)
    : Function1<PelraLinResult<CreateOrderData, CreateOrderError>, Unit> {

    override fun invoke(result: PelraLinResult<CreateOrderData, CreateOrderError>) {
        with(presenter) {
            // Loading is cleared before branching, so both failure and success hide it.
            viewState.showLoading(false)
            when (result) {
                is PelraLinResult.Failure -> result.error.handleThrowable(FragmentCallbacks(this, 6))
                is PelraLinResult.Success -> {
                    val createOrderData = result.value
                    val optionsCount = createOrderData.invoiceInfoList.size
                    // With more than one invoice, screen 8 is opened on top with OrderProcessedFragmentArgs.
                    // With zero or one, the stack is reset to screen 24. For example, 2 invoices
                    // open screen 8 and 1 invoice resets to screen 24.
                    val paymentsFlow = optionsCount > 1

                    if (paymentsFlow) {
                        router.openScreen(Screen(8, bundleOf("data" to
                                OrderProcessedFragmentArgs(createOrderData, orderParamsBuilder.value))))

                    } else {
                        router.resetToScreen(Screen(24, bundleOf("data" to
                                CreateOrderArgs(createOrderData, orderParamsBuilder.value))))
                    }
                }
            }
        }
    }
}
