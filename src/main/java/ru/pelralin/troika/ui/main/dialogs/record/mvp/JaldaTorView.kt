package ru.pelralin.troika.ui.main.dialogs.record.mvp

import android.text.SpannableString
import app.main.ReadCardScene
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The record (JaldaTor) dialog: writes a purchased ticket onto the card. Rebuilt from its Moxy
 * commands (app.jaldator.*, AdapterViewCommand, MultiViewCommand), whose tags keep the method
 * names. Every method skips: calls made while no view is attached are not replayed.
 */
@StateStrategyType(SkipStrategy::class)
interface JaldaTorView : MvpView {
    fun initUI(service: CardAvailableService)
    fun returnTicket(service: CardAvailableService)
    fun selectTerminalForRecord(service: CardAvailableService)

    fun dismissDialog()
    fun jumpToStartReadCardAnimation()
    fun successJaldaTorUIState()

    fun setDoneButtonText(text: String)
    fun setErrorTitleText(text: String)
    fun setErrorValueText(text: String)
    fun setRepeatButtonText(text: String)

    fun showContentContainer(show: Boolean)
    fun showErrorContainer(show: Boolean)
    fun showFirstStateErrorContainer(show: Boolean)
    fun showReturnTicketButton(show: Boolean)
    fun showSecondStateErrorContainer(show: Boolean)

    fun setYouCanContactSupportSpannable(text: SpannableString)
    fun nextReadCardState(scene: ReadCardScene, withDelay: Boolean)
}
