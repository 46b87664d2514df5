/*
 * Returns the selected field of the presenter's fragment args. The cast throws if the value is
 * null or of any other type.
 */
package app.delivery

import order.SelectDeliveryMethodFragmentArgs
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class SelectedStateGetter(
    private val presenter: SelectDeliveryMethodViewPresenter,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return (presenter.args.getValue() as SelectDeliveryMethodFragmentArgs).selected
    }
}
