package ru.pelralin.troika.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.card.callback.CardAvailableCallback
import app.config.FeatureFlags
import app.dialog.DefaultDialogData
import app.main.ReadCardScene
import app.main.ServiceFactory
import app.nfc.read.CardOperation
import app.tariff.TariffDetails
import app.ticket.TicketDialogData
import app.tickets.RecordedTicketAdapter
import app.tickets.TicketListAdapter
import app.ui.fragment.Screen
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.databinding.FragmentMainBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.main.dialogs.EnterCardNumberDialog
import ru.pelralin.troika.ui.main.dialogs.ScanAnotherCardDialogFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.main.mvp.MainView
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsListener

/**
 * Screen 5, main: the card read by NFC or entered by number, its recorded tickets, the purchased
 * tickets (record, return with undo, details), the region and the notifications count.
 */
class MainFragment : BaseFragment<FragmentMainBinding>(), MainView, TariffDetailsListener {

    companion object {
        fun newInstance(args: Bundle?): MainFragment = MainFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: MainViewPresenter

    /** The read animation running (app.main.motionStateCoroutine); null when none is. */
    var sceneAnimation: Job? = null

    private val purchasedAdapter by lazy { ServiceFactory(this, 0)() as TicketListAdapter }
    private val recordedAdapter by lazy { ServiceFactory(this, 1)() as RecordedTicketAdapter }

    /** The record sheet: shown while the next tag is written with the chosen ticket. */
    private var jaldaTorDialog: JaldaTorDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPurchasedTickets.adapter = purchasedAdapter
        binding.rvRecordedTickets.adapter = recordedAdapter
        binding.tvRegion.setOnClickListener { presenter.showRegionSelector() }
        binding.notificationsButton.setOnClickListener { presenter.router.openScreen(Screen(6)) }
        binding.btnNfcSettings.setOnClickListener { startActivity(Intent("android.settings.NFC_SETTINGS")) }
        binding.btnEnterCardNumber.setOnClickListener { showEnterCardNumberDialog() }
        binding.btnScanAnotherCard.setOnClickListener { showScanAnotherCardDialog() }
        binding.btnWhyNeedTicket.setOnClickListener { showWhyNeedTicketDialog() }
    }

    /** This screen reads the cards held to the phone itself: the activity does not open main again for them. */
    override fun onResume() {
        super.onResume()
        FeatureFlags.enabled = false
    }

    override fun onPause() {
        FeatureFlags.enabled = true
        super.onPause()
    }

    private fun setVisible(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean) = showLoading(show)

    // Record dialog

    override fun showJaldaTorDialog(data: TicketDialogData, callback: CardAvailableCallback) {
        dismissJaldaTorDialog()
        jaldaTorDialog = JaldaTorDialog.newInstance(data, callback).also {
            it.show(childFragmentManager, JaldaTorDialog::class.java.simpleName)
        }
    }

    override fun dismissJaldaTorDialog() {
        jaldaTorDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        jaldaTorDialog = null
    }

    private fun shownJaldaTorDialog(): JaldaTorDialog? = jaldaTorDialog?.takeIf { it.isAdded && it.view != null }

    override fun onSuccessRecordedTicket() {
        shownJaldaTorDialog()?.onRecordSuccess() ?: showSnackBarAlert(getString(R.string.main_ticket_recorded))
    }

    override fun onErrorMessageRecordedTicket(message: String) {
        shownJaldaTorDialog()?.onRecordError(message) ?: showSnackBarAlert(message)
    }

    override fun onErrorExceptionRecordedTicket(error: Throwable) {
        onErrorMessageRecordedTicket(getString(R.string.ticket_recording_error))
    }

    // Read states

    override fun hideNfcContainers() {
        setVisible(binding.readCardContainer, false)
        setVisible(binding.notAvailableNfcContainer, false)
        setVisible(binding.errorReadContainer, false)
        setVisible(binding.readCardProgress, false)
    }

    override fun showCardReadingLoading() {
        setVisible(binding.readCardContainer, true)
        setVisible(binding.readCardProgress, true)
        binding.readCardProgress.progress = 0
    }

    override fun showReadyToScan() {
        setVisible(binding.readCardContainer, true)
        setVisible(binding.readCardProgress, false)
        binding.tvReadCardHint.setText(R.string.main_hold_card)
    }

    override fun nextReadCardState(scene: ReadCardScene, operation: CardOperation, withDelay: Boolean) {
        if (operation != CardOperation.READ) shownJaldaTorDialog()?.onReadCardState(scene)
        setVisible(binding.readCardProgress, scene != ReadCardScene.END)
        binding.readCardProgress.progress = scene.ordinal + 1
        // The end of a read (or of the read after a record) shows the card stored by the read.
        if (scene == ReadCardScene.END) {
            sceneAnimation = null
            presenter.refreshCard()
        }
    }

    override fun enableWaveAnimation(enable: Boolean) {
        binding.ivWave.alpha = if (enable) 1f else 0.4f
    }

    override fun showNfcDisabled(nfcSupported: Boolean, nfcEnabled: Boolean, mifareSupported: Boolean) {
        setVisible(binding.notAvailableNfcContainer, true)
        binding.tvNfcDisabled.setText(
            when {
                !nfcSupported -> R.string.main_nfc_not_supported
                !mifareSupported -> R.string.main_mifare_not_supported
                else -> R.string.main_nfc_disabled
            }
        )
        // Only switched-off NFC can be fixed in the settings.
        setVisible(binding.btnNfcSettings, nfcSupported && mifareSupported && !nfcEnabled)
        setVisible(binding.btnEnterCardNumber, true)
    }

    override fun showError(message: String, buttonText: String, retry: () -> Unit) {
        setVisible(binding.errorReadContainer, true)
        binding.tvErrorReadTitle.text = message
        binding.tvErrorReadText.text = ""
        binding.btnErrorRetry.text = buttonText
        binding.btnErrorRetry.setOnClickListener {
            setVisible(binding.errorReadContainer, false)
            retry()
        }
    }

    // Sections

    override fun showBottomNavigation(show: Boolean) = Unit
    override fun showCenterContentContainer(show: Boolean) = setVisible(binding.centerContentContainer, show)
    override fun showDotsIndicatorRecordedTickets(show: Boolean) = setVisible(binding.tvDotsIndicator, show)
    override fun showEnterCardNumberNfcStates(show: Boolean) = setVisible(binding.btnEnterCardNumber, show)
    override fun showErrorReadContainer(show: Boolean) = setVisible(binding.errorReadContainer, show)
    override fun showLoading(show: Boolean) = setVisible(binding.progressBar, show)
    override fun showLocationNotificationContent(show: Boolean) = setVisible(binding.locationNotificationContent, show)
    override fun showNoRecordedTickets(show: Boolean) = setVisible(binding.tvNoRecordedTickets, show)
    override fun showNotAvailableNfc(show: Boolean) = setVisible(binding.notAvailableNfcContainer, show)
    override fun showPurchasedTickets(show: Boolean) = setVisible(binding.rvPurchasedTickets, show)
    override fun showPurchasedTicketsEmptyContainer(show: Boolean) = setVisible(binding.purchasedTicketsEmptyContainer, show)
    override fun showReadCardContainer(show: Boolean) = setVisible(binding.readCardContainer, show)
    override fun showRecordedTickets(show: Boolean) = setVisible(binding.rvRecordedTickets, show)
    override fun showScanCardDate(show: Boolean) = setVisible(binding.tvScanDate, show)
    override fun showStatusPurchasedTickets(show: Boolean) = setVisible(binding.tvStatusPurchasedTickets, show)
    override fun showStatusRecordedTickets(show: Boolean) = setVisible(binding.tvStatusRecordedTickets, show)
    override fun showTopCardIcon(show: Boolean) = setVisible(binding.ivTopCardIcon, show)

    override fun setCardNumber(cardNumber: String) {
        binding.tvCardNumber.text = cardNumber
    }

    override fun setRegion(regionName: String) {
        binding.tvRegion.text = regionName
    }

    override fun setScanCardDate(date: String) {
        binding.tvScanDate.text = date
    }

    override fun setStatusPurchasedTickets(status: SpannableString) {
        binding.tvStatusPurchasedTickets.text = status
    }

    override fun setStatusRecordedTickets(status: SpannableString) {
        binding.tvStatusRecordedTickets.text = status
    }

    override fun updatePurchasedTicketsAdapterItems(items: List<*>) {
        purchasedAdapter.submitList(items.filterNotNull())
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateRecordedTicketsAdapter(items: List<*>) {
        recordedAdapter.services.clear()
        (recordedAdapter.services as ArrayList<Any?>).addAll(items)
        recordedAdapter.notifyDataSetChanged()
        binding.tvDotsIndicator.text = "• ".repeat(items.size).trim()
    }

    override fun updateNotificationsCount(count: Int) {
        binding.tvNotificationsCount.text = count.toString()
        setVisible(binding.tvNotificationsCount, count > 0)
    }

    // Messages and dialogs

    override fun showSnackBarAlert(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun showEnterCardNumberDialog() {
        EnterCardNumberDialog().apply {
            onCardNumberEntered = { number -> presenter.onConfirmCardNumberClicked(number) }
        }.show(childFragmentManager, EnterCardNumberDialog::class.java.simpleName)
    }

    override fun showScanAnotherCardDialog() {
        ScanAnotherCardDialogFragment().apply {
            onScanClickListener = {
                presenter.onScanAnotherCardClicked()
                dismiss()
            }
        }.show(childFragmentManager, ScanAnotherCardDialogFragment::class.java.simpleName)
    }

    override fun showWhyNeedTicketDialog() {
        showDefaultDialog(
            DefaultDialogData(getString(R.string.main_why_need_ticket), getString(R.string.main_why_need_ticket_text), getString(R.string.good))
        )
    }

    override fun showRateAppDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.main_rate_app_title)
            .setMessage(R.string.main_rate_app_message)
            .setPositiveButton(R.string.good) { _, _ -> presenter.onRateAppClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showDefaultDialog(data: DefaultDialogData) {
        AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(data.positiveText, null)
            .show()
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        dialog.show(childFragmentManager, ListSelectorBottomDialog::class.java.simpleName)
    }

    /** "Return the ticket?": confirming starts the refund with its 4-second undo. */
    override fun showReturnTicketDialog(service: CardAvailableService) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.question_return_ticket)
            .setMessage(R.string.message_funds_for_ticket_will_be_returned_card)
            .setPositiveButton(R.string.button_return_ticket) { _, _ -> presenter.selectService(service) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showTariffDetails(details: TariffDetails) {
        val service = details.service
        TariffDetailsBottomSheetDialogFragment.newInstance(details.tariff, details.ticketState, this, service)
            .show(childFragmentManager, TariffDetailsBottomSheetDialogFragment::class.java.simpleName)
        pendingTariffService = service
    }

    /** The service whose tariff sheet is open (write the ticket from the sheet). */
    private var pendingTariffService: CardAvailableService? = null

    override fun onTariffSelected(tariff: CardTariffData) {
        pendingTariffService?.let { presenter.onJaldaTorClicked(it) } ?: presenter.onBuyTicketClicked()
    }

    override fun onWriteTicket(service: CardAvailableService) {
        presenter.onJaldaTorClicked(service)
    }

    /** The ticket returned from its sheet: the refund with its undo. */
    override fun onServiceSelected(service: CardAvailableService) {
        presenter.selectService(service)
    }
}
