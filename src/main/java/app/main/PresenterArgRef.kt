package app.main

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.models.CardCurrentService
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * Arity 1, because invoke receives one untyped argument and casts it according to kind.
 */
class PresenterArgRef(presenter: MainViewPresenter, private val kind: Int) : FunctionReferenceImpl(
    1,
    presenter,
    MainViewPresenter::class.java,
    when (kind) {
        1 -> "onActionWithPurchasedTickedClicked"
        2 -> "onRecordedTicketClicked"
        3 -> "onConfirmCardNumberClicked"
        else -> "onPurchasedTicketClicked"
    },
    when (kind) {
        1 -> "onActionWithPurchasedTickedClicked(Lru/pelralin/troika/core/schemas/models/CardAvailableService;)V"
        2 -> "onRecordedTicketClicked(Lru/pelralin/troika/core/schemas/models/CardCurrentService;)V"
        3 -> "onConfirmCardNumberClicked(Ljava/lang/String;)V"
        else -> "onPurchasedTicketClicked(Lru/pelralin/troika/core/schemas/models/CardAvailableService;)V"
    },
    0
), (Any?) -> Unit {

    // Kinds 0 and 1 expect a CardAvailableService, kind 2 a CardCurrentService, and any other kind
    // a String. A null or mismatched argument makes the cast throw.
    override fun invoke(argument: Any?) {
        val presenter = receiver as MainViewPresenter
        when (kind) {
            0 -> presenter.onPurchasedTicketClicked(argument as CardAvailableService)
            1 -> presenter.onActionWithPurchasedTickedClicked(argument as CardAvailableService)
            2 -> presenter.onRecordedTicketClicked(argument as CardCurrentService)
            else -> presenter.onConfirmCardNumberClicked(argument as String)
        }
    }
}
