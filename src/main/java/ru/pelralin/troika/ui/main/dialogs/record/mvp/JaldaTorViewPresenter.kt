package ru.pelralin.troika.ui.main.dialogs.record.mvp

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.core.os.BundleCompat
import app.card.ErrorProcessor
import app.main.ReadCardScene
import app.servicedetails.ServiceDetailsArgs
import app.ticket.TicketDialogData
import app.ui.fragment.Router
import app.ui.fragment.Screen
import javax.inject.Inject
import moxy.InjectViewState
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.navigation.BasePresenter

/**
 * The record (JaldaTor) sheet: the ticket ("data": TicketDialogData) is written onto the next card
 * held to the phone; the main screen's presenter runs the read and the write and reports here
 * (progress, success, error). After an error the card can be held again (repeat), the ticket
 * returned, or recorded at a terminal instead.
 */
@InjectViewState
class JaldaTorViewPresenter(val router: Router, val arguments: Bundle?) : BasePresenter<JaldaTorView>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    val data: TicketDialogData? =
        arguments?.let { BundleCompat.getSerializable(it, "data", TicketDialogData::class.java) }

    init {
        TroikaApp.instance?.appComponent()?.injectJaldaTorViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        data?.service?.let { viewState.initUI(it) }
        showReading()
    }

    /** Waiting for the card: the content with its read progress from the start. */
    fun showReading() {
        viewState.showErrorContainer(false)
        viewState.showContentContainer(true)
        viewState.setDoneButtonText(context.getString(R.string.cancel))
        viewState.jumpToStartReadCardAnimation()
    }

    fun onReadCardState(scene: ReadCardScene) {
        viewState.nextReadCardState(scene, true)
    }

    fun onRecordSuccess() {
        viewState.successJaldaTorUIState()
        viewState.setDoneButtonText(context.getString(R.string.jaldator_done))
    }

    /**
     * The write (or the check after it) failed: the message, a repeat (hold the card again), the
     * return of a ticket that can be cancelled, and the support hint.
     */
    fun onRecordError(message: String) {
        val service = data?.service
        viewState.showContentContainer(false)
        viewState.showErrorContainer(true)
        viewState.showFirstStateErrorContainer(true)
        viewState.showSecondStateErrorContainer(true)
        viewState.setErrorTitleText(context.getString(R.string.ticket_recording_error))
        viewState.setErrorValueText(message)
        viewState.setRepeatButtonText(context.getString(R.string.repeat_again))
        viewState.showReturnTicketButton(service?.isCanCancel == true)
        viewState.setYouCanContactSupportSpannable(SpannableString(context.getString(R.string.jaldator_contact_support)))
    }

    fun onRepeatClicked() = showReading()

    fun onReturnTicketClicked() {
        data?.service?.let { viewState.returnTicket(it) }
        viewState.dismissDialog()
    }

    fun onSelectTerminalClicked() {
        data?.service?.let { viewState.selectTerminalForRecord(it) }
    }

    /** The terminals where this ticket can be recorded (screen 22). */
    fun openTerminals(service: CardAvailableService) {
        val bundle = Bundle()
        bundle.putSerializable("data", ServiceDetailsArgs(service))
        router.openScreen(Screen(22, bundle))
    }

    fun onDoneClicked() {
        viewState.dismissDialog()
    }
}
