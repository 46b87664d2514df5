package ru.pelralin.troika.ui.main.dialogs.record

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.card.callback.CardAvailableCallback
import app.main.ReadCardScene
import app.ticket.TicketDialogData
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.databinding.DialogJaldaTorBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorViewPresenter

/**
 * The record sheet the main screen opens for a purchased ticket: "hold the card", the read/write
 * progress, then success or the error. [callback] (the main screen's presenter) hears when the
 * sheet closes (finish) and when the ticket should be returned instead (showUnavailableService).
 */
class JaldaTorDialog : BaseBottomSheetDialogFragment<DialogJaldaTorBinding>(), JaldaTorView {

    companion object {
        fun newInstance(data: TicketDialogData, callback: CardAvailableCallback): JaldaTorDialog =
            JaldaTorDialog().apply {
                arguments = bundleOf("data" to data)
                this.callback = callback
            }
    }

    @InjectPresenter
    lateinit var presenter: JaldaTorViewPresenter

    var callback: CardAvailableCallback? = null

    @JvmField
    var binding: DialogJaldaTorBinding? = null

    override fun createBinding(): ViewBinding {
        binding = DialogJaldaTorBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? = binding

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogJaldaTorBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.btnDone.setOnClickListener { presenter.onDoneClicked() }
        binding.btnRepeat.setOnClickListener { presenter.onRepeatClicked() }
        binding.btnReturnTicket.setOnClickListener { presenter.onReturnTicketClicked() }
        binding.btnSelectTerminal.setOnClickListener { presenter.onSelectTerminalClicked() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.finish()
        callback = null
    }

    // The main screen's progress, forwarded while the sheet is shown.

    fun onReadCardState(scene: ReadCardScene) = presenter.onReadCardState(scene)

    fun onRecordSuccess() = presenter.onRecordSuccess()

    fun onRecordError(message: String) = presenter.onRecordError(message)

    private fun setVisible(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    // JaldaTorView

    override fun initUI(service: CardAvailableService) {
        requireBinding().tvTicketName.text = service.name
        requireBinding().tvTicketPrice.text = getString(R.string.price_mask, service.price)
    }

    override fun returnTicket(service: CardAvailableService) {
        callback?.showUnavailableService(service)
    }

    override fun selectTerminalForRecord(service: CardAvailableService) {
        presenter.openTerminals(service)
        dismiss()
    }

    override fun dismissDialog() = dismiss()

    override fun jumpToStartReadCardAnimation() {
        val binding = requireBinding()
        binding.readCardProgress.progress = 0
        setVisible(binding.readCardProgress, true)
        setVisible(binding.tvRecordHint, true)
        setVisible(binding.tvSuccess, false)
    }

    override fun successJaldaTorUIState() {
        val binding = requireBinding()
        setVisible(binding.readCardProgress, false)
        setVisible(binding.tvRecordHint, false)
        setVisible(binding.btnSelectTerminal, false)
        setVisible(binding.tvSuccess, true)
    }

    override fun setDoneButtonText(text: String) {
        requireBinding().btnDone.text = text
    }

    override fun setErrorTitleText(text: String) {
        requireBinding().tvErrorTitle.text = text
    }

    override fun setErrorValueText(text: String) {
        requireBinding().tvErrorValue.text = text
    }

    override fun setRepeatButtonText(text: String) {
        requireBinding().btnRepeat.text = text
    }

    override fun showContentContainer(show: Boolean) = setVisible(requireBinding().contentContainer, show)
    override fun showErrorContainer(show: Boolean) = setVisible(requireBinding().errorContainer, show)
    override fun showFirstStateErrorContainer(show: Boolean) = setVisible(requireBinding().firstStateErrorContainer, show)
    override fun showReturnTicketButton(show: Boolean) = setVisible(requireBinding().btnReturnTicket, show)
    override fun showSecondStateErrorContainer(show: Boolean) = setVisible(requireBinding().secondStateErrorContainer, show)

    override fun setYouCanContactSupportSpannable(text: SpannableString) {
        requireBinding().tvContactSupport.text = text
    }

    override fun nextReadCardState(scene: ReadCardScene, withDelay: Boolean) {
        requireBinding().readCardProgress.progress = scene.ordinal + 1
    }
}
