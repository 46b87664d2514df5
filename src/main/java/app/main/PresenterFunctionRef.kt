package app.main

import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * kind selects the presenter method: 0 is buy ticket (onBuyTicketClicked), 1 is rate app
 * (onRateAppClicked), and 2 is scan another card (onScanAnotherCardClicked).
 */
class PresenterFunctionRef(val presenter: MainViewPresenter, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> presenter.onBuyTicketClicked()
            1 -> presenter.onRateAppClicked()
            // Card data is cleared before the initial state is shown, and reading then restarts.
            else -> presenter.onScanAnotherCardClicked()
        }
    }
}
