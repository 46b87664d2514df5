/*
 * Calling it makes the view model run getOrderById.
 */
package webpayment

class CloseAction(private val viewModel: WebPaymentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.getOrderById()
    }
}
