package ru.pelralin.troika.ui.main.dialogs.record.mvp

import android.text.SpannableString
import app.main.ReadCardScene
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * Every method defaults to skipping: calls made while no view is attached are not replayed, so a
 * reattached view shows only what is sent afterwards.
 */
@StateStrategyType(SkipStrategy::class)
interface JaldaTorView : MvpView {
    fun showDescription(description: SpannableString)
    fun showTitle(title: String)
    fun showAvailableService(service: CardAvailableService)
    fun showSelectedService(service: CardAvailableService)
    fun showCardNumber(cardNumber: String)
    fun showMessage(message: String)
    fun showErrorMessage(message: String)
    fun showRecordingInProgress()
    fun showPaymentResult(readCardScene: ReadCardScene, isSuccess: Boolean)
    fun setRecordButtonEnabled(enabled: Boolean)
    fun setPayButtonEnabled(enabled: Boolean)
    fun setCardInputEnabled(enabled: Boolean)
    fun setLoading(loading: Boolean)
    fun setProgressVisible(visible: Boolean)
    fun showServiceDetails(service: CardAvailableService)
    fun showCardScanner()
    fun showTicketRecorded()
}
