package app.main

import com.orhanobut.hawk.Hawk
import app.ui.fragment.Screen
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * kind selects the method: 0 is buy ticket, 1 is rate app, and 2 is scan another card. The name
 * and signature must agree with the branch taken in invoke.
 */
class PresenterFunctionRef(presenter: MainViewPresenter, private val kind: Int) : FunctionReferenceImpl(
    0,
    presenter,
    MainViewPresenter::class.java,
    when (kind) {
        1 -> "onRateAppClicked"
        2 -> "onScanAnotherCardClicked"
        else -> "onBuyTicketClicked"
    },
    when (kind) {
        1 -> "onRateAppClicked()V"
        2 -> "onScanAnotherCardClicked()V"
        else -> "onBuyTicketClicked()V"
    },
    0
), () -> Unit {

    override fun invoke() {
        val presenter = receiver as MainViewPresenter
        when (kind) {
            0 -> presenter.router.openScreen(Screen(13))
            1 -> {
                presenter.cardModel().hideRateRequest()
                Hawk.put("user_rate_decision", false)
            }
            else -> {
                // Card data is cleared before the initial state is shown, and reading then
                // restarts with the model's current read mode.
                presenter.cardModel().setCard(null)
                presenter.cardModel().setCardServices(null)
                presenter.showInitialState()
                presenter.startReading(presenter.cardModel().readMode())
            }
        }
    }
}
