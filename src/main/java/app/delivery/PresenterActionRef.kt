/*
 * Runs a presenter action chosen by kind: 0 calls createOrder, and any other value calls
 * searchDeliveryVariants.
 */
package app.delivery

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class PresenterActionRef(
    private val presenter: SelectDeliveryMethodViewPresenter,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        if (kind == 0) presenter.createOrder() else presenter.searchDeliveryVariants()
    }
}
