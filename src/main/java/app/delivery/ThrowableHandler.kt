/*
 * Passes an error to networkUtils.processError with the presenter and a PresenterActionRef of the
 * same kind: 0 for createOrder, otherwise searchDeliveryVariants.
 */
package app.delivery

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class ThrowableHandler(
    private val presenter: SelectDeliveryMethodViewPresenter,
    private val kind: Int,
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        presenter.networkUtils.processError(error, presenter, PresenterActionRef(presenter, kind))
    }
}
