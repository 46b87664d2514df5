package ru.pelralin.troika.ui.main.mvp

import android.text.SpannableString
import app.card.callback.CardAvailableCallback
import app.dialog.DefaultDialogData
import app.main.ReadCardScene
import app.nfc.read.CardOperation
import app.region.RegionSelectorView
import app.tariff.TariffDetails
import app.ticket.TicketDialogData
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

/**
 * The main screen (screen 5): the card read by NFC or entered by number, its recorded tickets and
 * the purchased tickets waiting to be written. The method names are those of the screen's Moxy
 * commands (MainViewCommand, MainViewBooleanCommand, StringViewCommand, TicketStatusCommand,
 * TicketsAdapterCommand, ShowErrorCommand, ShowNfcDisabledCommand, NextReadCardStateCommand,
 * DataViewCommand, AdapterViewCommand, HelpPageCommand), all skip-strategy.
 */
@StateStrategyType(SkipStrategy::class)
interface MainView : MvpView, RegionSelectorView {
    fun dismissJaldaTorDialog()
    fun hideNfcContainers()
    fun onSuccessRecordedTicket()
    fun showCardReadingLoading()
    fun showEnterCardNumberDialog()
    fun showRateAppDialog()
    fun showReadyToScan()
    fun showScanAnotherCardDialog()
    fun showWhyNeedTicketDialog()

    fun enableWaveAnimation(enable: Boolean)
    fun showBottomNavigation(show: Boolean)
    fun showCenterContentContainer(show: Boolean)
    fun showDotsIndicatorRecordedTickets(show: Boolean)
    fun showEnterCardNumberNfcStates(show: Boolean)
    fun showErrorReadContainer(show: Boolean)
    fun showLoading(show: Boolean)
    fun showLocationNotificationContent(show: Boolean)
    fun showNoRecordedTickets(show: Boolean)
    fun showNotAvailableNfc(show: Boolean)
    fun showPurchasedTickets(show: Boolean)
    fun showPurchasedTicketsEmptyContainer(show: Boolean)
    fun showReadCardContainer(show: Boolean)
    fun showRecordedTickets(show: Boolean)
    fun showScanCardDate(show: Boolean)
    fun showStatusPurchasedTickets(show: Boolean)
    fun showStatusRecordedTickets(show: Boolean)
    fun showTopCardIcon(show: Boolean)

    fun onErrorMessageRecordedTicket(message: String)
    fun setCardNumber(cardNumber: String)
    override fun setRegion(regionName: String)
    fun setScanCardDate(date: String)
    fun showSnackBarAlert(message: String)

    fun setStatusPurchasedTickets(status: SpannableString)
    fun setStatusRecordedTickets(status: SpannableString)

    fun updatePurchasedTicketsAdapterItems(items: List<*>)
    fun updateRecordedTicketsAdapter(items: List<*>)

    /** An error with a retry action. */
    fun showError(message: String, buttonText: String, retry: () -> Unit)

    /** NFC switched off or missing: whether NFC is present, switched on, and reads MIFARE Classic. */
    fun showNfcDisabled(nfcSupported: Boolean, nfcEnabled: Boolean, mifareSupported: Boolean)

    fun nextReadCardState(scene: ReadCardScene, operation: CardOperation, withDelay: Boolean)

    fun showJaldaTorDialog(data: TicketDialogData, callback: CardAvailableCallback)

    fun onErrorExceptionRecordedTicket(error: Throwable)
    fun showDefaultDialog(data: DefaultDialogData)
    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog)
    fun showReturnTicketDialog(service: CardAvailableService)
    fun showTariffDetails(details: TariffDetails)
    fun updateNotificationsCount(count: Int)
}
