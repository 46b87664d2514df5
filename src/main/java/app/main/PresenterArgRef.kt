/*
 * Adapts a presenter method taking one argument into a plain function value, selected by kind when
 * invoked. The argument is cast to the type that method expects, so a null or wrong-typed value
 * makes the cast throw.
 */
package app.main

import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.models.CardCurrentService
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

class PresenterArgRef(val presenter: MainViewPresenter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> presenter.onPurchasedTicketClicked(argument as CardAvailableService)
            1 -> presenter.onActionWithPurchasedTickedClicked(argument as CardAvailableService)
            2 -> presenter.onRecordedTicketClicked(argument as CardCurrentService)
            else -> presenter.onConfirmCardNumberClicked(argument as String)
        }
    }
}
