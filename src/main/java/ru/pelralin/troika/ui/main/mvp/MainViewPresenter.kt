/*
 * Drives the main screen's card flow. A MIFARE Classic tag is connected and read; it may then be
 * written with a chosen purchased ticket, checked, and read again, while the server is asked for
 * tickets, card writes and refunds. Tags arrive through onTagCaptured or the collection started in
 * attachView, and startCardRead routes each one by cardOperation, which moves from READ to RECORD
 * to READ_AFTER_RECORD and back to READ. The flags recordInProgress, writeInProgress and
 * cancelRequired are shared with sessionId and cardSerial between these steps and the coroutine
 * and Rx consumers that call back in; attachView and detachView reset them. refreshCard rebuilds
 * every view from stored card state after each change, and a refund waits behind a four-second
 * undo timer on the main looper.
 */
package ru.pelralin.troika.ui.main.mvp

import android.content.Context
import android.nfc.TagLostException
import android.nfc.tech.MifareClassic
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import app.card.DateTimeHelper
import app.card.ErrorProcessor
import app.card.callback.CardAvailableCallback
import app.dialog.DefaultDialogData
import app.main.ReadCardScene
import app.network.ServerApiHolder
import app.nfc.NfcDebugReporter
import app.nfc.read.CardOperation
import app.nfc.read.CheckCardByTagContinuation
import app.nfc.read.CurrentServiceTariffLambda
import app.nfc.read.JaldaTorState
import app.nfc.read.PresenterCallbackLambda
import app.nfc.read.PresenterFlowCollector
import app.nfc.read.PresenterResultConsumer
import app.nfc.read.ReadFailureContinuation
import app.nfc.read.StartCardReadContinuation
import app.nfc.read.TagWriteResultConsumer
import app.nfc.read.TariffLambda
import app.nfc.read.TicketResponseConsumer
import app.nfc2.NfcCardReader
import app.nfc3.NfcAdapterHolder
import app.nfc5.NfcFlows
import app.args.MainFragmentArgs
import app.presenter.LoginMarker
import app.region.RegionSelectorPresenter
import app.region.RegionSelectorView
import app.rx.ResponseMapper
import app.servicedetails.ServiceDetailsArgs
import app.storage.PreferencesManager
import app.tariff.TariffDetails
import app.tickets.BuyTicketUi
import app.ticket.TicketDialogData
import app.ui.fragment.Router
import app.ui.fragment.Screen
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Types
import helpers.RegionSelectorHelper
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import moxy.InjectViewState
import moxy.presenterScope
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.enums.CardError
import ru.pelralin.troika.core.schemas.enums.KeyType
import ru.pelralin.troika.core.schemas.enums.WriteType
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.models.CardBlock
import ru.pelralin.troika.core.schemas.models.CardCurrentService
import ru.pelralin.troika.core.schemas.models.CardWriteSector
import ru.pelralin.troika.core.schemas.requests.CardWriteRequestBody
import ru.pelralin.troika.core.schemas.requests.GetTicketsByCardNumberRequestBody
import ru.pelralin.troika.core.schemas.requests.RefundPurchasedTicketRequestBody
import ru.pelralin.troika.domain.models.writeCard.WriteBlockData
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneInfoData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinRequiredWriteCheckAppFeature
import ru.pelralin.troika.work.workers.CardCancelWorker
import ru.pelralin.troika.work.workers.CardConfirmWorker
import ru.pelralin.troika.work.workers.CardErrorWorker
import data.JobTasks
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import sdk.TroikaSdk
import sydario.TicketState
import ui.snackbar.SnackBarAction

/**
 * The main screen (screen 5): the card read by NFC (or entered by number), its recorded tickets,
 * the purchased tickets waiting to be written, recording a ticket onto the card, refund with undo
 * and the card work (confirm/cancel/error workers through [JobTasks]).
 *
 * The card read itself is [NfcCardReader]; its outcomes come back through
 * app.nfc.read.CardReadCallbacks, the write through [TagWriteResultConsumer] and
 * app.nfc.read.WriteCardCoroutine, which call the members below.
 */
@InjectViewState
class MainViewPresenter(@JvmField val router: Router, @JvmField val arguments: Bundle?) :
    BasePresenter<MainView>(), CallbackRegistry, RegionSelectorPresenter, CardAvailableCallback {

    /**
     * Filled in by the injection in init and used for strings, colors and scheduling worker tasks,
     * so injection must have run before any method here is called.
     */
    @Inject
    override lateinit var context: Context

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    /** The stored card: its status (cardInfo), scan date, user info and regions. */
    @Inject
    lateinit var cardState: PreferencesManager

    /**
     * Turns a read error or a region error into the view's message, given a retry action (see
     * onScanError and onRegionError).
     */
    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Source of serverApi, whose ticket, write and refund calls are each signed with keyStore
     * before they are sent.
     */
    @Inject
    lateinit var apiService: ServerApiHolder

    /** Sends NFC debug info to the server when a tag can't be read. */
    @Inject
    lateinit var checkTag: NfcDebugReporter

    /**
     * The default EventBus, handed to LoginMarker by the listener calls near the end of the class.
     */
    @JvmField
    val eventBus: EventBus = EventBus.getDefault()

    /**
     * The write session that the confirm, error and cancel worker tasks refer to; it is cleared on
     * a READ scan error and on detach, and detach first uses it to decide whether to cancel.
     */
    @JvmField
    var sessionId: String? = null

    /**
     * The card serial paired with sessionId in the write request and in every worker task; both
     * must be non-empty for a cancel to be scheduled.
     */
    @JvmField
    var cardSerial: String? = null

    /**
     * The service whose refund is pending under the undo timer: filterOtherServices hides it from
     * the list and refundTicket refunds it. It is null when no refund is pending.
     */
    private var selectedService: CardAvailableService? = null

    /**
     * The tag-event collection started in attachView; it is cancelled in detachView, so tags are
     * not handled while no view is attached.
     */
    private var viewEventsJob: Job? = null

    /**
     * Moxy's presenter scope, which lives as long as the presenter; launchTask and the tariff
     * loads run in it, and it is exposed for RegionSelectorPresenter.
     */
    override val presenterScope: CoroutineScope
        get() = (this as moxy.MvpPresenter<*>).presenterScope

    /**
     * RegionSelectorHelper works through these RegionSelectorPresenter members, so it reaches this
     * screen's view and stored regions.
     */
    override val view: RegionSelectorView
        get() = viewState

    override val regionsState: PreferencesManager
        get() = cardState

    /**
     * Signs each request together with its Moshi type and the current login before it is sent.
     */
    private val keyStore = TroikaSdk.INSTANCE.getStoreHelper()
    /**
     * Wraps a request body into a ServerRequest with the phone, plus the session and serial for
     * writes.
     */
    private val requestFactory = TroikaSdk.INSTANCE.requestFactory()

    /**
     * Decides which step the next tag runs in startCardRead. It is READ by default, RECORD once a
     * ticket is picked, and READ_AFTER_RECORD after a successful write. resetScanState, attachView
     * and a failed read after record set it back to READ.
     */
    @JvmField
    var cardOperation = CardOperation.READ

    /** Cleared when the write completes, so detachView does not cancel a session that was written. */
    private var cancelRequired = true

    /** The ticket chosen for recording; null while nothing is selected. */
    @JvmField
    var jaldaTorState: JaldaTorState? = null

    /**
     * Created on first use; refreshCard asks it whether an adapter exists and whether NFC is
     * switched on.
     */
    val nfcAdapterHolder: NfcAdapterHolder by lazy { PresenterCallbackLambda(this, 2)() as NfcAdapterHolder }

    /** The screen's arguments ("data"): a ticket to record, the region picker, a tag captured before. */
    val args: MainFragmentArgs? by lazy { PresenterCallbackLambda(this, 0)() as MainFragmentArgs? }

    /**
     * A main-looper handler, so the undo timer runs its refund on the UI thread and selectService,
     * cancelRefund and detachView can remove it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Commits the selected refund once the 4-second undo has passed. */
    private val clearSelectionTask = Runnable {
        // Order matters here: syncAvailableServices and refundTicket both read selectedService, so
        // it is cleared only after both have run.
        syncAvailableServices()
        refundTicket()
        selectedService = null
    }

    // Ten digit slots; the '№' and the spaces between digit groups are fixed characters.
    private val cardNumberMask: MaskImpl = MaskImpl(
        "№ ____ ___ ___"
            .also { require(it.isNotEmpty()) { "String representation of the mask's slots is empty" } }
            .map { if (it == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(it) }
            .toTypedArray(),
        false
    )

    /** One reader for the presenter's life: it refuses new tags while busy. */
    @JvmField
    val cardReader: Lazy<NfcCardReader> = lazy { PresenterCallbackLambda(this, 6)() as NfcCardReader }

    /** A tag is being handled; further tags are dropped until it is cleared. */
    @JvmField
    var recordInProgress = false

    /** The write request for the selected ticket has been sent. */
    @JvmField
    var writeInProgress = false

    /** The read scene shown; every change moves the view's read animation. */
    var readState: ReadCardScene? = null
        set(value) {
            // The view is told only about a non-null scene. The third argument is true when a
            // scene was already shown, which separates the first scene after a reset from a change
            // between scenes.
            if (value != null) viewState.nextReadCardState(value, cardOperation, field != null)
            field = value
        }

    init {
        // Fills the @Inject fields from the app component. If the app instance or its component is
        // null, the call is skipped and the lateinit fields throw when first read.
        TroikaApp.instance?.appComponent()?.injectMainViewPresenter(this)
    }

    /**
     * Builds the parameter map attached to a write error report. All three keys are always
     * present, with null for an unknown key type or block; for example, buildParams(8, keyType)
     * maps param_block_index to null.
     */
    @JvmOverloads
    fun buildParams(sector: Int, keyType: String?, blockIndex: Int? = null): Map<String, Any?> =
        mapOf(
            "param_sector" to sector,
            "param_key_type" to keyType,
            "param_block_index" to blockIndex
        )

    /**
     * Closes the tag and, while recording, shows the error. Ending runs on the main dispatcher, so
     * this may be called from a card I/O thread. The message defaults to empty when only the error
     * matters.
     */
    @JvmOverloads
    fun closeConnection(mifareClassic: MifareClassic, error: Throwable? = null, message: String = "") {
        // The failure handling is launched as a task rather than run inline, so this returns
        // before the tag is actually closed.
        launchTask(ReadFailureContinuation(this, error, message, mifareClassic, null))
    }

    /** Runs one of the app.nfc.read coroutine bodies (a SuspendLambda of arity 2) on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: Any): Job =
        presenterScope.launch(Dispatchers.Main, block = task as suspend CoroutineScope.() -> Unit)

    /**
     * Checks a write by reading the card back. For each numbered sector it authenticates with that
     * sector's read key (key A or key B, chosen by read_key_type), then compares each listed
     * block, Base64-encoded, with the data the server sent. On the first failure it reports a
     * CardError, closes the tag and returns false.
     */
    fun checkCardAfterRecord(mifare: MifareClassic, sectors: List<CardWriteSector>): Boolean {
        AppLogger.log("$logTag.checkCardAfterRecord call")
        // With the check switched off, the write counts as verified without the card being
        // touched.
        if (!PelraLinRequiredWriteCheckAppFeature().execute()) {
            AppLogger.log("$logTag.checkCardAfterRecord skipped check")
            return true
        }
        AppLogger.log("$logTag.checkCardAfterRecord start process")
        try {
            for (sector in sectors) {
                val key = Base64.decode(sector.read_key_value, Base64.DEFAULT)
                val number = sector.number
                // A sector with no number is skipped: it is neither authenticated nor compared.
                if (number != null) {
                    val sectorIndex = number.toInt()
                    val authenticated = if (KeyType.fromValue(sector.read_key_type) == KeyType.KEY_A) {
                        mifare.authenticateSectorWithKeyA(sectorIndex, key)
                    } else {
                        mifare.authenticateSectorWithKeyB(sectorIndex, key)
                    }
                    // A failed authentication ends the check at once, and later sectors are not
                    // read.
                    if (!authenticated) {
                        sendWriteError(
                            CardError.CHECK_AUTH_BLOCKS_ERROR,
                            "error_check_card_auth_fail",
                            buildParams(sectorIndex, sector.write_key_type, null)
                        )
                        closeConnection(mifare)
                        return false
                    }
                    // Block numbers from the server are relative to their sector; sectorToBlock
                    // gives the absolute index of the sector's first block. For example, sector 2
                    // of a 1K card starts at block 8, so relative block 1 is read from block 9.
                    val firstBlock = mifare.sectorToBlock(sectorIndex)
                    val blocks = sector.blocks
                    if (blocks != null) {
                        for (block in blocks) {
                            // A block with no number is treated as relative block 0 of its sector.
                            val blockIndex = (block.number?.toInt() ?: 0) + firstBlock
                            // The read bytes are encoded with NO_WRAP so they can be compared as
                            // text; a match needs the server's data to be the same unwrapped
                            // Base64 string.
                            if (Base64.encodeToString(mifare.readBlock(blockIndex), Base64.NO_WRAP) != block.data) {
                                sendWriteError(
                                    CardError.CHECK_COMPARE_ERROR,
                                    "error_check_card_compare_fail",
                                    buildParams(sectorIndex, sector.write_key_type, blockIndex)
                                )
                                closeConnection(mifare)
                                return false
                            }
                        }
                    }
                }
            }
        } catch (e: TagLostException) {
            // TagLostException is a subclass of IOException, so it is caught first and reported as
            // its own error; any other I/O failure falls through to the general branch below.
            sendWriteError(CardError.CHECK_TAG_LOST_ERROR, "error_check_card_tag_lost", null)
            closeConnection(mifare)
            return false
        } catch (e: IOException) {
            sendWriteError(CardError.WRITE_IO_ERROR, "error_check_card", null)
            closeConnection(mifare)
            return false
        }
        AppLogger.log("$logTag.checkCardAfterRecord success")
        return true
    }

    /**
     * Turns the server's blocks for one sector into write data with absolute indices, decoding
     * each Base64 payload. If any block lacks a number or data, the whole sector yields an empty
     * list rather than a partial one. For example, firstBlock 8 with blocks numbered 0, 1 and 2
     * gives indices 9, 8, 10 in that order.
     */
    fun getSafeSequenceBlocks(firstBlock: Int, cardBlocks: List<CardBlock>): List<WriteBlockData> {
        AppLogger.log("$logTag.getSafeSequenceBlocks firstBlock:$firstBlock | cardBlocks:$cardBlocks")
        if (cardBlocks.isEmpty()) {
            return emptyList()
        }
        val blocks = cardBlocks.map { block ->
            val number = block.number?.toInt() ?: return emptyList()
            val data = block.data ?: return emptyList()
            WriteBlockData(number + firstBlock, Base64.decode(data, Base64.DEFAULT))
        }
        // The second block is written before the first one
        if (blocks.size > 1) {
            Collections.swap(blocks, 0, 1)
        }
        AppLogger.log("$logTag.getSafeSequenceBlocks completed | blocks:$blocks")
        return blocks
    }

    /**
     * Handles a failed read according to the mode it happened in. In READ, the session and serial
     * are dropped and the error goes to errorProcessor with a retry action. After a record, the
     * write has already succeeded, so only the recorded-ticket error is shown and the mode returns
     * to READ. A failure in RECORD mode changes nothing here.
     */
    fun onScanError(error: Throwable) {
        when (cardOperation) {
            CardOperation.READ -> {
                cardSerial = null
                sessionId = null
                recordInProgress = false
                errorProcessor.processError(error, this, PresenterCallbackLambda(this, 1).let { { it(); Unit } })
            }

            CardOperation.READ_AFTER_RECORD -> {
                // Setting END moves the view's read animation to its final scene before the mode
                // is reset.
                readState = ReadCardScene.END
                cardOperation = CardOperation.READ
                recordInProgress = false
                viewState.onErrorMessageRecordedTicket(context.getString(R.string.ticket_recording_error))
            }

            else -> {}
        }
    }

    /**
     * Clearing cancelRequired keeps detachView from cancelling a session that was written
     * successfully. Resetting jaldaTorState stops a second tap from writing the same ticket again.
     * recordInProgress is cleared so the read-after-record pass gets through the guard in
     * startCardRead.
     */
    fun handleSuccessJaldaTor(mifare: MifareClassic) {
        AppLogger.log("$logTag.handleSuccessJaldaTor")
        recordInProgress = false
        cancelRequired = false
        cardOperation = CardOperation.READ_AFTER_RECORD
        jaldaTorState = null
        // The same open MifareClassic is passed on for the read after record.
        launchTask(StartCardReadContinuation(this, mifare, null))
    }

    /** A tag captured on this screen goes to the card reader. */
    fun onTagCaptured(tag: android.nfc.Tag) {
        launchTask(CheckCardByTagContinuation(this, tag, null))
    }

    /** A supported MIFARE Classic tag is connected: the read (or the record) starts. */
    fun startCardRead(mifare: MifareClassic) {
        AppLogger.log("$logTag.startCardRead | cardOperation:$cardOperation")
        // NFC can report the same tag repeatedly. This guard drops new scans until the current one
        // resets recordInProgress.
        if (recordInProgress) {
            return
        }
        // Set before the branch, so every mode claims the tag. It stays set until onScanError,
        // handleSuccessJaldaTor, resetScanState or a view attach or detach clears it.
        recordInProgress = true
        when (cardOperation) {
            CardOperation.READ -> {
                AppLogger.log("$logTag.readCardProcess")
                readState = ReadCardScene.STATE_1
                // The stored card info is cleared so the card now being read replaces it, and the
                // loading state takes the place of the ready-to-scan views.
                cardState.cardInfo = null
                viewState.showScanCardDate(false)
                viewState.enableWaveAnimation(false)
                viewState.showReadCardContainer(false)
                viewState.showNoRecordedTickets(false)
                viewState.showEnterCardNumberNfcStates(false)
                viewState.showNotAvailableNfc(false)
                viewState.showCardReadingLoading()
            }

            CardOperation.RECORD -> {
                AppLogger.log("$logTag.writeCardProcess call")
                // Only the animation starts in this branch; nothing is written to the card here.
                readState = ReadCardScene.STATE_1
            }

            CardOperation.READ_AFTER_RECORD -> {
                AppLogger.log("$logTag.readCardAfterRecordProcess")
                // Reading value creates the shared reader on first use.
                val reader = cardReader.value
                // The reader is shared, so a tag that arrives while it is still busy does not start
                // a second run.
                if (!reader.isBusy) {
                    AppLogger.log("${reader.tagName}.executeByMifareClassic tag:$mifare")
                    // isBusy is set before handleTagReady, so a tag that arrives during the
                    // handling finds the reader busy.
                    reader.isBusy = true
                    reader.handleTagReady(mifare)
                }
            }
        }
    }

    /**
     * Schedules the confirm worker for the current session and serial with the authorized phone
     * number; the confirmation is handed to JobTasks instead of being sent from here.
     */
    fun sendWriteConfirm() {
        AppLogger.log("$logTag.sendWriteConfirm")
        val phone = PelraLinTroikaAuthorizedPhoneNumber().execute()
        AppLogger.log("${JobTasks.logTag}.createConfirmTask | sessionId:$sessionId | cardSerial:$cardSerial | phone:$phone")
        JobTasks.createTask(context, CardConfirmWorker::class.java, sessionId, cardSerial, phone, null)
    }

    /**
     * Returns a new list of the stored services, minus the one pending refund, matched by
     * orderTariffId. With nothing selected, the comparison is against null, so services whose
     * orderTariffId is null are left out as well.
     */
    fun filterOtherServices(): ArrayList<CardAvailableService> =
        availableServices().filterTo(ArrayList()) {
            it.orderTariffId != selectedService?.orderTariffId
        }

    @Suppress("UNCHECKED_CAST")
    private fun availableServices(): List<CardAvailableService> =
        cardState.availableServices as List<CardAvailableService>

    /**
     * Both branches show the section. An empty list adds the empty-state container and a plain
     * title; a non-empty list gets a title with the count in red.
     */
    fun showPurchasedTickets(list: List<CardAvailableService>) {
        if (list.isNotEmpty()) {
            val title = setSpannableText(text = context.getString(R.string.title_purchased_tickets), list = list)
            viewState.showStatusPurchasedTickets(true)
            viewState.setStatusPurchasedTickets(title)
            viewState.showPurchasedTickets(true)
        } else {
            viewState.showStatusPurchasedTickets(true)
            viewState.setStatusPurchasedTickets(SpannableString(context.getString(R.string.title_no_tickets_purchased)))
            viewState.showPurchasedTickets(true)
            viewState.showPurchasedTicketsEmptyContainer(true)
        }
        showTicketList(list)
    }

    /**
     * Appends the list size in brackets and colors everything from just past the space to the end.
     * For the text Tickets and three items, the string is "Tickets (3)" and the span covers
     * indices 8 to 11, which is "(3)".
     */
    private fun setSpannableText(text: String, list: List<*>): SpannableString {
        val string = "$text (${list.size})"
        return SpannableString(string).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                text.length + 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Loads the tariff of a service from the region's tariffs (`app_get_tariff`): the one whose id
     * is the service's. onTariff gets the CardTariffData; onError a GetCardTariffsError (a service
     * whose tariff is not in the list is one too).
     */
    private fun loadServiceTariff(serviceId: Long?, onTariff: (Any) -> Unit, onError: (Any) -> Unit) {
        // A new use case loads the whole tariff list on each call. The lookup compares each tariff
        // id with serviceId as text, so 42 matches the id "42", and a null serviceId matches only
        // a tariff whose id is null.
        PelraLinTroikaGetCardTariffs(presenterScope).execute(GetCardTariffsParams()) { result ->
            when (result) {
                is PelraLinResult.Success -> {
                    val tariff = result.value.tariffs.firstOrNull { it.id == serviceId?.toString() }
                    if (tariff != null) {
                        onTariff(tariff)
                    } else {
                        // A missing tariff reaches onError in the same way as a failed load,
                        // wrapped in GetCardTariffsError.
                        onError(GetCardTariffsError(NoSuchElementException("No tariff for service $serviceId")))
                    }
                }
                is PelraLinResult.Failure -> onError(result.error)
            }
        }
    }

    /**
     * A service with canWrite and NORMAL write type opens the record dialog. With LATER, only an
     * info dialog with its comment (or empty text) is shown. Every other case loads its tariff and
     * asks to confirm the record or the return.
     */
    fun onActionWithPurchasedTickedClicked(service: CardAvailableService) {
        when {
            service.canWrite == true && service.getWriteTypeEnum() == WriteType.NORMAL -> {
                onJaldaTorClicked(service)
            }

            service.canWrite == true && service.getWriteTypeEnum() == WriteType.LATER -> {
                viewState.showDefaultDialog(
                    DefaultDialogData(
                        title = context.getString(R.string.title_record_ticket_later),
                        message = service.comment ?: "",
                        positiveText = context.getString(R.string.good)
                    )
                )
            }

            else -> {
                loadServiceTariff(service.id, TariffLambda(service, this), TariffLambda(this, service, 1))
            }
        }
    }

    /** A card number entered by hand: its tickets are loaded from the server. */
    fun onConfirmCardNumberClicked(cardNumber: String) {
        // The request carries the typed number and an empty tag list. It is signed over the
        // request, its parameterized ServerRequest type and the current login, the same pattern
        // the refund and write requests use.
        val body = GetTicketsByCardNumberRequestBody()
        body.cardNumber = cardNumber
        body.tags = emptyList()
        val request = requestFactory.createRequest(body = body, phone = LoginMarker.current())
        val type = Types.newParameterizedType(ServerRequest::class.java, GetTicketsByCardNumberRequestBody::class.java)
        val signature = keyStore.getSignature(request, type, LoginMarker.current())
        val disposable = apiService.serverApi.getTicketsByCardNumber(request, signature)
            .compose(ResponseMapper())
            .doOnSubscribe(PresenterResultConsumer(this, 0))
            .doFinally { viewState.showLoading(false) }
            .subscribe(TicketResponseConsumer(this, cardNumber, 0), TicketResponseConsumer(this, cardNumber, 1))
        addDisposable(disposable)
    }

    fun onWriteTicketClicked(service: CardAvailableService) {
        // A service that can neither be written nor is used remotely opens its details at once
        // with a blank tariff, so no server call is made for it; every other service loads its
        // real tariff first.
        if (!service.isCanWrite && !service.isUsedByRemote) {
            // The blank tariff fills each required field with an empty string, 0 for the numeric
            // ones and null for the single nullable one.
            val zone = CardTariffZoneData("", "", "", "", "", "")
            val zoneInfo = CardTariffZoneInfoData(emptyList(), zone)
            val tariff = CardTariffData(
                "", 0L, "", "", "", "", "", "", null, "", 0L, "",
                emptyList(), emptyList(), emptyList(), zoneInfo
            )
            viewState.showTariffDetails(TariffDetails(tariff, TicketState.WRITE_TICKET, service))
            return
        }
        loadServiceTariff(service.id, TariffLambda(this, service, 2), TariffLambda(this, service, 3))
    }

    /**
     * Picking a ticket switches the next tag to RECORD. jaldaTorState keeps the ticket, and
     * writeCardRequest later checks it against the stored list.
     */
    fun onJaldaTorClicked(ticket: CardAvailableService) {
        AppLogger.log("$logTag.onJaldaTorClicked")
        jaldaTorState = JaldaTorState(ticket)
        cardOperation = CardOperation.RECORD
        viewState.showJaldaTorDialog(TicketDialogData(ticket, false), this)
    }

    /** A ticket recorded on the card: its tariff details, active or not. */
    fun onRecordedTicketClicked(service: CardCurrentService) {
        loadServiceTariff(
            service.serviceId,
            CurrentServiceTariffLambda(this, service, 0),
            CurrentServiceTariffLambda(this, service, 1)
        )
    }

    /**
     * A second selection before the timer fires first commits the previous one. refundTicket still
     * sees the old selectedService here, so the order matters. After that the new service is
     * assigned and the 4000 ms clearing timer restarts; the snackbar's cancel undoes it.
     */
    fun selectService(service: CardAvailableService) {
        if (selectedService != null) {
            handler.removeCallbacks(clearSelectionTask)
            // At this point the list still hides the previous service, which is then written out
            // of cardInfo and refunded.
            updateTicketList(filterOtherServices())
            syncAvailableServices()
            refundTicket()
        }
        selectedService = service
        updateTicketList(filterOtherServices())
        handler.removeCallbacks(clearSelectionTask)
        // Worked timing: a selection at 0 s followed by another at 3 s refunds the first one at
        // once and the second at 7 s, unless it is cancelled.
        handler.postDelayed(clearSelectionTask, 4000L)
        Router.showSnackBar(
            router,
            context.getString(R.string.returned),
            SnackBarAction(context.getString(R.string.button_cancel), PresenterCallbackLambda(this, 4)),
            0
        )
    }

    /** The undo of a refund: the selection is dropped and the full list shown again. */
    fun cancelRefund() {
        handler.removeCallbacks(clearSelectionTask)
        selectedService = null
        // The stored list is shown unchanged, because syncAvailableServices has not yet removed
        // the service from it.
        updateTicketList(availableServices())
    }

    fun openTicketDetails(item: CardAvailableService) {
        val bundle = Bundle()
        bundle.putSerializable("data", ServiceDetailsArgs(item))
        router.openScreen(Screen(22, bundle))
    }

    /** Buy a ticket: the payment screen. */
    fun onBuyTicketClicked() {
        router.openScreen(Screen(13))
    }

    /** The rate prompt answered: it is not asked again. */
    fun onRateAppClicked() {
        // onRegionSelected shows the rate dialog only while this key is true or absent, so storing
        // false stops the dialog for good.
        Hawk.put("user_rate_decision", false)
    }

    /** Forget the card shown and wait for another one. */
    fun onScanAnotherCardClicked() {
        // Both the card info and the scan date are dropped, and resetScanState returns the next
        // tag to READ mode before the views are rebuilt.
        cardState.cardInfo = null
        cardState.setCardScanDate(null)
        resetScanState()
        refreshCard()
    }

    /**
     * Does nothing when no refund is pending or its orderTariffId is null; otherwise it sends a
     * signed refund for that order tariff. It leaves selectedService set; the undo timer task
     * clears it after calling this.
     */
    fun refundTicket() {
        val orderTariffId = selectedService?.orderTariffId ?: return
        val body = RefundPurchasedTicketRequestBody(orderTariffId)
        val request = requestFactory.createRequest(body = body, phone = LoginMarker.current())
        val type = Types.newParameterizedType(ServerRequest::class.java, RefundPurchasedTicketRequestBody::class.java)
        val signature = keyStore.getSignature(request, type, LoginMarker.current())
        val disposable = apiService.serverApi.refundPurchasedTicket(request, signature)
            .compose(ResponseMapper())
            .subscribe(PresenterResultConsumer(this, 1), PresenterResultConsumer(this, 2))
        addDisposable(disposable)
    }

    /** The refund went through: the card's status is shown again. */
    fun onRequestSucceeded() {
        viewState.showLoading(false)
        refreshCard()
    }

    /**
     * Rebuilds the whole screen from stored state. Every section is hidden first; then the card
     * number, the scan date, and either the scan prompt or the recorded and purchased tickets are
     * shown again. The result therefore never depends on what was visible before the call.
     */
    fun refreshCard() {
        viewState.showCenterContentContainer(true)
        viewState.showScanCardDate(false)
        viewState.showTopCardIcon(false)
        viewState.showStatusRecordedTickets(false)
        viewState.showNoRecordedTickets(false)
        viewState.showEnterCardNumberNfcStates(false)
        viewState.showRecordedTickets(false)
        viewState.showDotsIndicatorRecordedTickets(false)
        viewState.showStatusPurchasedTickets(false)
        viewState.setStatusPurchasedTickets(SpannableString(""))
        viewState.showPurchasedTickets(false)
        viewState.showPurchasedTicketsEmptyContainer(false)
        viewState.showReadCardContainer(false)
        viewState.showErrorReadContainer(false)
        viewState.showLoading(false)
        viewState.hideNfcContainers()
        // The mask is cleared before inserting so the new number is not merged with the previous
        // one; for example, 1234567890 is shown as "№ 1234 567 890".
        val cardNumber: String = cardState.ticketNumber
        cardNumberMask.clear()
        cardNumberMask.insertFront(cardNumber)
        val number = if (cardNumber.isEmpty()) {
            context.getString(R.string.no_card)
        } else {
            cardNumberMask.toString()
        }
        viewState.setCardNumber(number)
        viewState.showTopCardIcon(cardNumber.isNotEmpty())
        cardState.ensureInitialized()
        val scanDate = Hawk.get<Date?>("card_scan_date", null)
        viewState.showScanCardDate(scanDate != null)
        if (scanDate != null) {
            // A missing date hides the scanned line. A date that fails to format still shows the
            // line, but with empty text.
            var scanDateText = ""
            try {
                val format = "dd.MM.yyyy HH:mm"
                var time = SimpleDateFormat(format, DateTimeHelper.getAppLocale()).format(scanDate)
                // A UTC offset is appended only for the full date-time format
                if (format == "yyyy-MM-dd HH:mm:ss") {
                    val offset = Calendar.getInstance().timeZone
                        .getOffset(Calendar.getInstance().timeInMillis)
                    val hoursMinutes = "%02d:%02d".format(
                        Math.abs(offset / 3600000),
                        Math.abs(offset / 60000 % 60)
                    )
                    time = time + " " + (if (offset >= 0) "+" else "-").plus(hoursMinutes)
                }
                scanDateText = time
            } catch (e: Exception) {
                AppLogger.logError("DateTimeHelper.getTime error", e)
            }
            viewState.setScanCardDate(context.getString(R.string.scanned_mask, scanDateText))
        }
        viewState.enableWaveAnimation(true)
        // With no card number and no card info, nothing is listed. The screen offers a scan if an
        // adapter exists, NFC is on and MIFARE Classic is supported; otherwise it reports which of
        // the three is missing.
        if (cardNumber.isBlank() && cardState.cardInfo == null) {
            val hasMifareClassicSupport = PelraLinTroikaNfcHelper.hasMifareClassicSupport(context)
            if (nfcAdapterHolder.hasAdapter() && nfcAdapterHolder.isNfcEnabled() && hasMifareClassicSupport) {
                viewState.showNotAvailableNfc(false)
                viewState.showReadyToScan()
                viewState.showReadCardContainer(true)
            } else {
                viewState.showNotAvailableNfc(true)
                viewState.showNfcDisabled(
                    nfcAdapterHolder.hasAdapter(),
                    nfcAdapterHolder.isNfcEnabled(),
                    hasMifareClassicSupport
                )
                // The scan container stays visible when the adapter and MIFARE Classic support
                // exist and only NFC is switched off.
                viewState.showReadCardContainer(nfcAdapterHolder.hasAdapter() && hasMifareClassicSupport)
            }
            // Returning here leaves the ticket sections hidden, as set at the top.
            return
        }
        val title = context.getString(R.string.title_tickets_on_card)
        viewState.showStatusRecordedTickets(true)
        val cardTickets = cardState.currentServices
        if (cardTickets.isNotEmpty()) {
            viewState.setStatusRecordedTickets(setSpannableText(text = title, list = cardTickets))
            viewState.showRecordedTickets(true)
            // The dots indicator appears only when two or more tickets are recorded.
            viewState.showDotsIndicatorRecordedTickets(cardTickets.size > 1)
            viewState.updateRecordedTicketsAdapter(cardTickets)
        } else {
            viewState.setStatusRecordedTickets(SpannableString(title))
            viewState.showNoRecordedTickets(true)
            // Without NFC the hint offers the card number instead of a tap.
            viewState.showEnterCardNumberNfcStates(!nfcAdapterHolder.hasAdapter())
        }
        // Purchased tickets are shown whether or not any tickets are recorded.
        showPurchasedTickets(list = availableServices())
    }

    @JvmOverloads
    fun sendWriteError(error: CardError, message: String, params: Map<String, Any?>? = null) {
        val phone = LoginMarker.current()
        AppLogger.logError("$logTag.sendWriteError", Exception("$message | params:$params"))
        AppLogger.logError(
            "${JobTasks.logTag}.createErrorTask | sessionId:$sessionId | cardSerial:$cardSerial | phone:$phone",
            Throwable(error.name)
        )
        JobTasks.createTask(context, CardErrorWorker::class.java, sessionId, cardSerial, phone, error)
    }

    /**
     * Edits the first ticket's list inside cardInfo in place so it matches the filtered view,
     * then stores cardInfo back so the settings see the change.
     */
    fun syncAvailableServices() {
        val body = cardState.cardInfo ?: return
        // Without cardInfo, or without any ticket in it, there is nothing to keep in step, and the
        // stored state is left alone.
        val ticket = body.tickets?.firstOrNull() ?: return
        ticket.availableServices = filterOtherServices()
        cardState.cardInfo = body
    }

    /**
     * The header item (the "buy a ticket" row) is added only when there is at least one service.
     */
    fun showTicketList(list: List<CardAvailableService>) {
        val items: List<Any> = if (list.isEmpty()) {
            emptyList()
        } else {
            // The header comes first, so adapter position 0 is the buy row and the services start
            // at position 1.
            ArrayList<Any>().apply {
                add(BuyTicketUi)
                addAll(list)
            }
        }
        viewState.updatePurchasedTicketsAdapterItems(items)
    }

    fun updateTicketList(list: List<CardAvailableService>) {
        // The net effect is that the section is always shown and the empty container appears only
        // for an empty list, because showPurchasedTickets shows the section in both cases.
        val services = ArrayList(list)
        viewState.showPurchasedTickets(services.isNotEmpty())
        viewState.showPurchasedTicketsEmptyContainer(services.isEmpty())
        showPurchasedTickets(services)
    }

    /**
     * Sends the write request for the selected ticket over a connected tag, after checking that
     * the ticket is still among the stored services. If it is not, the tag is closed and the
     * screen is reset to READ with an error snackbar.
     */
    fun writeCardRequest(mifare: MifareClassic) {
        val ticket = jaldaTorState?.ticket
        val currentTickets = availableServices()
        val ticketExists = currentTickets.contains(ticket)
        AppLogger.log("$logTag.writeCardRequest ticket:$ticket | ticketExists:$ticketExists | currentTickets:$currentTickets")
        if (!ticketExists) {
            // Errors from closing the tag are ignored, because the screen is reset either way.
            runCatching { mifare.close() }
            resetScanState()
            refreshCard()
            viewState.dismissJaldaTorDialog()
            viewState.showSnackBarAlert(context.getString(R.string.ticket_recording_error))
            AppLogger.logError("$logTag.writeCardRequest", Exception("Selected ticket for record not found"))
            return
        }
        if (ticket != null) {
            // Marks the write as sent before the request goes out; resetScanState clears it again.
            writeInProgress = true
            val body = CardWriteRequestBody()
            // ticket.id is a Long, and toInt keeps only its low 32 bits for the request.
            body.orderTariffId = ticket.orderTariffId
            body.serviceId = ticket.id?.toInt()
            // Unlike the ticket and refund requests, the write carries sessionId and cardSerial,
            // which ties it to the session that the confirm, error and cancel tasks name.
            val request = requestFactory.createRequest(
                body = body,
                sessionId = sessionId,
                cardSerial = cardSerial,
                phone = LoginMarker.current()
            )
            val type = Types.newParameterizedType(ServerRequest::class.java, CardWriteRequestBody::class.java)
            val signature = keyStore.getSignature(request, type, LoginMarker.current())
            val disposable = apiService.serverApi.writeCard(request, signature)
                .compose(ResponseMapper())
                .subscribe(TagWriteResultConsumer(this, mifare, 0), TagWriteResultConsumer(this, mifare, 1))
            addDisposable(disposable)
        } else {
            closeConnection(mifareClassic = mifare, message = context.getString(R.string.note_choose_tariff))
        }
    }

    /**
     * Each attach starts tag collection, resets the scan state to READ with a cancel pending,
     * rebuilds the screen and registers with the region selector. The region picker takes
     * precedence over a queued ticket: when the arguments ask for the picker and more than one
     * region is stored, the ticket from the arguments waits for a later attach.
     */
    override fun attachView(view: MainView) {
        super.attachView(view)
        viewEventsJob = presenterScope.launch { PresenterFlowCollector(this@MainViewPresenter).collectTagEvents() }
        recordInProgress = false
        // Re-armed so that a session opened during this attach is cancelled on detach, unless the
        // write succeeds.
        cancelRequired = true
        viewState.dismissJaldaTorDialog()
        cardOperation = CardOperation.READ
        refreshCard()
        RegionSelectorHelper.registerController(this)
        viewState.updateNotificationsCount(Hawk.get("NOTIFICATIONS_COUNT", 0))
        val isNeedRegionSelection: Boolean = args?.showRegionSelector ?: false
        // A null region list counts as empty, so the picker needs at least two regions.
        val isManyRegions: Boolean = (cardState.regions ?: emptyList<Any>()).size > 1
        if (isNeedRegionSelection && isManyRegions) {
            RegionSelectorHelper.showRegionSelector(this)
        } else {
            args?.takeIf { it.isOpenJaldaTorDialog }?.let { state ->
                state.ticketForRecord?.let { service ->
                    onActionWithPurchasedTickedClicked(service)
                    // The flag is cleared so a later attach does not open the same service again.
                    state.isOpenJaldaTorDialog = false
                }
            }
        }
    }

    /**
     * Order matters: cancelSessionIfRequired runs before sessionId and cardSerial are cleared,
     * because it needs both.
     */
    override fun detachView(view: MainView) {
        viewEventsJob?.cancel()
        recordInProgress = false
        // On the next attach, the region picker is requested exactly when no region has been
        // selected.
        args?.showRegionSelector = PelraLinTroikaSelectedRegion().execute() == null
        // isInitialized avoids creating the reader just to reset it.
        if (cardReader.isInitialized()) cardReader.value.reset()
        cancelSessionIfRequired()
        sessionId = null
        cardSerial = null
        if (selectedService != null) {
            handler.removeCallbacks(clearSelectionTask)
        }
        selectedService = null
        super.detachView(view)
    }

    override fun destroyView(view: MainView) {
        recordInProgress = false
        super.destroyView(view)
    }

    /**
     * Runs once per presenter, so a tag passed in through the arguments is handled on the first
     * attach only.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (args?.isCapturedNfcTag == true) {
            // If no tag is held by now, nothing is read.
            NfcFlows.currentTag?.let { onTagCaptured(it) }
        }
    }

    // Schedules a cancel job for a write session that was not finished
    private fun cancelSessionIfRequired() {
        AppLogger.log("$logTag.cancelSessionIfRequired | required:$cancelRequired | sessionId:$sessionId | cardSerial:$cardSerial")
        // Only a session with both ids non-empty, and not marked as written by
        // handleSuccessJaldaTor, is cancelled. Leaving after a failed write cancels the session;
        // leaving after a successful one does not.
        if (cancelRequired && !sessionId.isNullOrEmpty() && !cardSerial.isNullOrEmpty()) {
            val phone = LoginMarker.current()
            AppLogger.log("${JobTasks.logTag}.createCancelTask | sessionId:$sessionId | cardSerial:$cardSerial | phone:$phone")
            JobTasks.createTask(context, CardCancelWorker::class.java, sessionId, cardSerial, phone, null)
        }
    }

    /**
     * Returns the next tag to a plain read and drops the chosen ticket. It leaves sessionId,
     * cardSerial and cancelRequired as they are, so a pending cancel still happens on detach.
     */
    fun resetScanState() {
        recordInProgress = false
        writeInProgress = false
        jaldaTorState = null
        cardOperation = CardOperation.READ
    }

    fun onPurchasedTicketClicked(service: CardAvailableService) {
        openTicketDetails(service)
    }

    fun showRegionSelector() {
        RegionSelectorHelper.showRegionSelector(this)
    }

    /**
     * The loading state stays shown until onRegionSelected, onRegionError or onCancel hides it.
     */
    override fun openRegion(region: RegionData) {
        viewState.showLoading(true)
        RegionSelectorHelper.selectRegion(this, region)
    }

    override fun onRegionSelected(region: RegionData) {
        viewState.showLoading(false)
        refreshCard()
        // The rate dialog follows a region change only until the user answers it; a missing key
        // counts as not yet answered.
        if (Hawk.get("user_rate_decision", true)) {
            viewState.showRateAppDialog()
        }
    }

    override fun onRegionError(region: RegionData, error: Throwable) {
        viewState.showLoading(false)
        // The retry action calls openRegion again, which shows loading and selects the same region
        // once more.
        errorProcessor.processError(error, this) { openRegion(region) }
    }

    override fun onCancel() {
        viewState.showLoading(false)
    }

    fun showServiceInfo(service: CardAvailableService) {
        viewState.showReturnTicketDialog(service)
    }

    /**
     * The callback goes to LoginMarker together with whether a user is logged in and the event
     * bus.
     */
    override fun addListener(key: String, callback: () -> Unit) {
        LoginMarker.handleUserLogged(PelraLinTroikaUserLogged().execute(), callback, eventBus)
    }

    /**
     * Posts the key to LoginMarker with refreshCard as the action; the callback passed in is not
     * forwarded.
     */
    override fun removeListener(key: String, callback: () -> Unit) {
        LoginMarker.postMessage(key, { refreshCard() }, eventBus)
    }

    // The record dialog's callbacks (CardAvailableCallback).

    /** The record dialog asks to record this ticket: the next tag is written. */
    override fun showAvailableService(cardService: CardAvailableService) {
        onJaldaTorClicked(cardService)
    }

    override fun hideProgress() {
        viewState.showLoading(false)
    }

    /** The record dialog closed: back to reading, the card shown again. */
    override fun finish() {
        resetScanState()
        refreshCard()
    }

    /** A ticket the record dialog can't write here: its return is offered. */
    override fun showUnavailableService(cardService: CardAvailableService) {
        viewState.showReturnTicketDialog(cardService)
    }

    /**
     * disposeAll runs only if the reader was ever created, so destroying a presenter that never
     * read a tag does not build one.
     */
    override fun onDestroy() {
        if (cardReader.isInitialized()) cardReader.value.disposeAll()
        super.onDestroy()
    }
}
