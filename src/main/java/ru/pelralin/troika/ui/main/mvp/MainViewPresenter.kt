package ru.pelralin.troika.ui.main.mvp

import actions.ActionResult
import adapter.PurchasedHeaderItem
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
import androidx.compose.ui.graphics.h_2
import androidx.core.content.ContextCompat
import api.ApiService
import com.orhanobut.hawk.Hawk
import common.PresenterEnvironment
import data.JobTasks
import data.SettingsManager
import di.AppComponent
import dialog.InfoDialogData
import events.PendingActionEvent
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import json.JsonTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.logError
import logging.printToLog
import mainargs.MainScreenArgs
import mainscreen.CurrentServiceCallback
import mainscreen.FinishWithErrorTask
import mainscreen.NoTicketSelected
import mainscreen.PendingTagTask
import mainscreen.PresenterFunction
import mainscreen.ReadAfterRecordTask
import mainscreen.ResponseConsumer
import mainscreen.ScanType
import mainscreen.ServiceActions
import mainscreen.ServiceCallback
import mainscreen.TicketSelected
import mainscreen.TicketsResponseConsumer
import mainscreen.ViewEventsTask
import mainscreen.WriteCardConsumer
import mask.SlotMask
import mifare.MifareExecutor
import moxy.InjectViewState
import moxy.presenterScope
import nfc.NfcAvailability
import nfctag.TagHolder
import reactive.ResultObserver
import record.RecordTicketArgs
import regions.RegionPresenter
import regions.RegionView
import regionselect.applySelectedRegion
import regionselect.openRegionSelection
import retry.RetryCallback
import app.ui.fragment.Router
import router.Screen
import router.showMessage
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
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneData
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffZoneInfoData
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinRequiredWriteCheckAppFeature
import ru.pelralin.troika.services.CancelJobService
import ru.pelralin.troika.services.ConfirmJobService
import ru.pelralin.troika.services.ErrorJobService
import scan.ScanProgress
import sdk.TroikaSdk
import session.SessionHelper
import slots.Slots
import ui.snackbar.SnackBarAction
import tariffaction.TariffAction
import tariffdialog.TariffDialogArgs
import ticketdetails.TicketDetailsArgs
import ticketlist.TicketClickListener
import utils.DateTimeHelper
import utils.NetworkUtils
import utils.RequestParams

@InjectViewState
class MainViewPresenter(private val router: Router, private val arguments: Bundle?) :
    BasePresenter<MainView>(), PresenterEnvironment, TicketClickListener, RegionPresenter {

    @Inject
    override lateinit var context: Context

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    private var sessionId: String? = null

    private var cardSerial: String? = null

    private var selectedService: CardAvailableService? = null

    private var viewEventsJob: Job? = null

    @Inject
    override lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionHelper: SessionHelper

    override val coroutineScope: CoroutineScope = presenterScope

    private val keyStore = TroikaSdk.INSTANCE.storeHelper
    private val requestFactory = TroikaSdk.INSTANCE.requestFactory()

    private val requestRunner = kotlin.jvm.internal.k0_2(16, 0)

    private var scanType = ScanType.READ

    private val mifareSupportLazy = lazy(PresenterFunction(this, 2))

    private var cancelRequired = true

    private var writeState: kotlin.reflect.d0_2 = NoTicketSelected()

    private val sessionStateHolder = lazy(PresenterFunction(this, 0))

    private val handler = Handler(Looper.getMainLooper())

    private val clearSelectionTask = androidx.compose.ui.text.input.d_2(this, 12)

    private val cardNumberMaskSlots: SlotMask

    init {
        val mask = "№ ____ ___ ___"
        require(mask.isNotEmpty()) { "String representation of the mask's slots is empty" }
        cardNumberMaskSlots = SlotMask(
            mask.toCharArray()
                .map { if (it == '_') Slots.digit() else Slots.hardcoded(it) }
                .toTypedArray(),
            false
        )
    }

    private val mifareExecutorLazy = lazy(PresenterFunction(this, 6))

    private val mifareExecutor: MifareExecutor
        get() = mifareExecutorLazy.value as MifareExecutor

    var scanInProgress = false

    var mask: ScanProgress? = null
        set(value) {
            viewState.showScanProgress(scanType, value, field != null)
            field = value
        }

    init {
        TroikaApp.instance?.let { (it.getComponent() as AppComponent).inject(this) }
    }

    private fun buildParams(sector: Int, keyType: String?, blockIndex: Int? = null): Map<String, Any?> =
        mapOf(
            "param_sector" to sector,
            "param_key_type" to keyType,
            "param_block_index" to blockIndex
        )

    /**
     * Ending runs on the main dispatcher, so this may be called from a card I/O thread. The
     * message defaults to empty when only the error matters.
     */
    private fun finishWithError(
        mifareClassic: MifareClassic,
        error: Throwable? = null,
        message: String = ""
    ) {
        presenterScope.launch(
            Dispatchers.Main,
            block = FinishWithErrorTask(this, error, message, mifareClassic, null)
        )
    }

    /**
     * Re-reads every written block and compares it with the server's data. A false result has
     * already reported the error and ended the session, so callers only need to stop.
     */
    private fun checkCardAfterRecord(mifare: MifareClassic, sectors: List<CardWriteSector>): Boolean {
        "${logTag}.checkCardAfterRecord call".printToLog()
        // When the write check feature is off, the record counts as verified without touching the
        // card.
        if (!PelraLinRequiredWriteCheckAppFeature().execute()) {
            h_2.u(logTag, ".checkCardAfterRecord skipped check")
            return true
        }
        h_2.u(logTag, ".checkCardAfterRecord start process")
        try {
            for (sector in sectors) {
                val key = Base64.decode(sector.read_key_value, Base64.DEFAULT)
                val number = sector.number
                // Sectors without a number are skipped and not checked.
                if (number != null) {
                    val sectorIndex = number.toInt()
                    // Authentication uses the sector's read key: key A when read_key_type maps to
                    // KEY_A, key B for anything else.
                    val authenticated = if (KeyType.fromValue(sector.read_key_type) == KeyType.KEY_A) {
                        mifare.authenticateSectorWithKeyA(sectorIndex, key)
                    } else {
                        mifare.authenticateSectorWithKeyB(sectorIndex, key)
                    }
                    if (!authenticated) {
                        sendWriteError(
                            CardError.CHECK_AUTH_BLOCKS_ERROR,
                            "error_check_card_auth_fail",
                            buildParams(sectorIndex, sector.write_key_type, null)
                        )
                        finishWithError(mifare)
                        return false
                    }
                    val firstBlock = mifare.sectorToBlock(sectorIndex)
                    val blocks = sector.blocks
                    if (blocks != null) {
                        for (block in blocks) {
                            // Block numbers are relative to the sector. A null number counts as 0,
                            // so it checks the sector's first block. For example, sector 1 on a 1K
                            // card starts at block 4, and relative block 2 reads block 6.
                            val blockIndex = (block.number?.toInt() ?: 0) + firstBlock
                            // The card bytes are encoded with NO_WRAP before comparing. block.data
                            // must be in the same form, or an unchanged block still fails the
                            // check.
                            if (Base64.encodeToString(mifare.readBlock(blockIndex), Base64.NO_WRAP) != block.data) {
                                sendWriteError(
                                    CardError.CHECK_COMPARE_ERROR,
                                    "error_check_card_compare_fail",
                                    buildParams(sectorIndex, sector.write_key_type, blockIndex)
                                )
                                finishWithError(mifare)
                                return false
                            }
                        }
                    }
                }
            }
        } catch (e: TagLostException) {
            sendWriteError(CardError.CHECK_TAG_LOST_ERROR, "error_check_card_tag_lost", null)
            finishWithError(mifare)
            return false
        } catch (e: IOException) {
            sendWriteError(CardError.WRITE_IO_ERROR, "error_check_card", null)
            finishWithError(mifare)
            return false
        }
        h_2.u(logTag, ".checkCardAfterRecord success")
        return true
    }

    private fun getSafeSequenceBlocks(firstBlock: Int, cardBlocks: List<CardBlock>): List<WriteBlockData> {
        "${logTag}.getSafeSequenceBlocks firstBlock:$firstBlock | cardBlocks:$cardBlocks".printToLog()
        if (cardBlocks.isEmpty()) {
            return emptyList()
        }
        // The return inside map leaves the function. One block with no number or no data makes the
        // whole sector yield an empty list.
        val blocks = cardBlocks.map { block ->
            val number = block.number?.toInt() ?: return emptyList()
            val data = block.data ?: return emptyList()
            WriteBlockData(number + firstBlock, Base64.decode(data, Base64.DEFAULT))
        }
        // The second block is written before the first one
        if (blocks.size > 1) {
            Collections.swap(blocks, 0, 1)
        }
        "${logTag}.getSafeSequenceBlocks completed | blocks:$blocks".printToLog()
        return blocks
    }

    /**
     * Only READ and READ_AFTER_RECORD react to scan errors. A RECORD error is ignored here.
     */
    private fun onScanError(error: Throwable) {
        when (scanType) {
            ScanType.READ -> {
                // Clearing the session and serial after a failed read means detachView will not
                // schedule a cancel job for that session.
                cardSerial = null
                sessionId = null
                scanInProgress = false
                networkUtils.handleError(error, this, PresenterFunction(this, 1))
            }

            ScanType.READ_AFTER_RECORD -> {
                mask = ScanProgress.END
                scanType = ScanType.READ
                viewState.showReadAfterRecordError()
            }

            else -> {}
        }
    }

    /**
     * Clearing cancelRequired keeps detachView from cancelling a session that was written
     * successfully. Resetting writeState stops a second tap from writing the same ticket again.
     * scanInProgress is cleared so the read-after-record pass gets through the guard in scanCard.
     */
    private fun handleSuccessJaldaTor(mifare: MifareClassic) {
        h_2.u(logTag, ".handleSuccessJaldaTor")
        scanInProgress = false
        cancelRequired = false
        scanType = ScanType.READ_AFTER_RECORD
        writeState = NoTicketSelected()
        presenterScope.launch(Dispatchers.Main, block = ReadAfterRecordTask(this, mifare, null))
    }

    private fun scanCard(mifare: MifareClassic) {
        "${logTag}.scanCard | scanType:$scanType".printToLog()
        // NFC can report the same tag repeatedly. This guard drops new scans until the current one
        // resets scanInProgress.
        if (scanInProgress) {
            return
        }
        scanInProgress = true
        when (scanType) {
            ScanType.READ -> {
                h_2.u(logTag, ".readCardProcess")
                mask = ScanProgress.STATE_1
                settingsManager.cardStatus = null
                settingsManager.cardReadResult = null
                viewState.setScanDateVisible(false)
                viewState.setScanEnabled(false)
                viewState.setScanPromptVisible(false)
                viewState.setNoTicketsOnCardVisible(false)
                viewState.setNfcTicketsHintVisible(false)
                viewState.setNoNfcTicketsHintVisible(false)
                viewState.showCardReading()
            }

            ScanType.RECORD -> {
                h_2.u(logTag, ".writeCardProcess call")
                mask = ScanProgress.STATE_1
            }

            ScanType.READ_AFTER_RECORD -> {
                h_2.u(logTag, ".readCardAfterRecordProcess")
                val executor = mifareExecutor
                // The executor is shared, so a tag that arrives while it is still running does not
                // start a second run.
                if (!executor.isExecuting) {
                    "${executor.getLogTag()}.executeByMifareClassic tag:$mifare".printToLog()
                    executor.execute(mifare)
                }
            }

            else -> {}
        }
    }

    /**
     * Schedules a confirm job for the current session, card serial and phone.
     */
    private fun sendWriteConfirm() {
        "${logTag}.sendWriteConfirm".printToLog()
        val phone = PelraLinTroikaAuthorizedPhoneNumber().execute()
        val context = context
        val sessionId = sessionId
        val cardSerial = cardSerial
        "${JobTasks.logTag}.createConfirmTask | "
            .plus("sessionId:$sessionId | ")
            .plus("cardSerial:$cardSerial | ")
            .plus("phone:$phone")
            .printToLog()
        JobTasks.createTask(context, ConfirmJobService::class.java, sessionId, cardSerial, phone, null)
    }

    /**
     * Drops the service whose orderTariffId matches the selected one. With no selection, the
     * compared id is null, so services with a null orderTariffId are dropped as well.
     */
    fun filterOtherServices(): ArrayList<CardAvailableService> =
        settingsManager.availableServices.filterTo(ArrayList()) {
            it.orderTariffId != selectedService?.orderTariffId
        }

    fun getMifareSupport(): NfcAvailability = mifareSupportLazy.value as NfcAvailability

    /**
     * An empty list still shows the purchased section, but with the no-tickets title and
     * empty-state view.
     */
    fun showPurchasedTickets(list: List<CardAvailableService>) {
        if (list.isNotEmpty()) {
            context.getString(R.string.title_purchased_tickets)
                .run {
                    setSpannableText(text = this, list = list)
                }
                .let {
                    viewState.setPurchasedTicketsVisible(true)
                    viewState.setPurchasedTicketsTitle(it)
                    viewState.setPurchasedListVisible(true)
                }
        } else {
            viewState.setPurchasedTicketsVisible(true)
            viewState.setPurchasedTicketsTitle(SpannableString(context.getString(R.string.title_no_tickets_purchased)))
            viewState.setPurchasedListVisible(true)
            viewState.setNoPurchasedTicketsVisible(true)
        }
        showTicketList(list)
    }

    /**
     * Colors only the count suffix. For example, "Tickets" (7 chars) becomes "Tickets (3)", and
     * the span covers 8 until 11, which is "(3)".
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
     * A service with canWrite and NORMAL write type opens the record dialog. With LATER, only an
     * info dialog with its comment (or empty text) is shown. Every other case goes to the server
     * with the SELECT action.
     */
    fun onServiceSelected(service: CardAvailableService) {
        when {
            service.canWrite == true && service.getWriteTypeEnum() == WriteType.NORMAL -> {
                onJaldaTorClicked(service)
            }

            service.canWrite == true && service.getWriteTypeEnum() == WriteType.LATER -> {
                viewState.showInfoDialog(
                    InfoDialogData(
                        title = context.getString(R.string.title_record_ticket_later),
                        message = service.comment ?: "",
                        positiveText = context.getString(R.string.good)
                    )
                )
            }

            else -> {
                requestRunner.h(
                    presenterScope,
                    RequestParams.serviceParams(service.id),
                    ServiceActions.SELECT,
                    ServiceCallback(service, this),
                    ServiceCallback(this, service, 1)
                )
            }
        }
    }

    fun loadTicketsByCard(cardNumber: String) {
        val body = GetTicketsByCardNumberRequestBody()
        body.cardNumber = cardNumber
        body.tags = emptyList()
        // The type given to getSignature names the same body class as the request being sent. The
        // other signed requests follow the same pattern.
        val request = requestFactory.createRequest(body = body, phone = h_2.f())
        val service = apiService
        val type = JsonTypes.parameterized(ServerRequest::class.java, GetTicketsByCardNumberRequestBody::class.java)
        val signature = keyStore.getSignature(request, type, h_2.f())
        val source = service.api.getTicketsByCardNumber(request, signature)
            .compose(androidx.compose.ui.graphics.colorspace.a_2(0))
        val tracked = io.reactivex.rxjava3.internal.operators.observable.d_2(source, ResponseConsumer(this, 0))
            .doFinally(androidx.constraintlayout.core.state.a_2(this, 18))
        val observer = ResultObserver(
            TicketsResponseConsumer(this, cardNumber, 0),
            TicketsResponseConsumer(this, cardNumber, 1)
        )
        tracked.subscribe(observer)
        addDisposable(observer)
    }

    fun onWriteTicketClicked(service: CardAvailableService) {
        // A service that can neither be written nor is used remotely gets no server request. It
        // opens the tariff dialog with empty tariff fields.
        if (!service.isCanWrite() && !service.isUsedByRemote()) {
            val zone = CardTariffZoneData("", "", "", "", "", "")
            val zoneInfo = CardTariffZoneInfoData(emptyList(), zone)
            val tariff = CardTariffData(
                "", 0L, "", "", "", "", "", "", null, "", 0L, "",
                emptyList(), emptyList(), emptyList(), zoneInfo
            )
            viewState.showTariffDialog(TariffDialogArgs(tariff, TariffAction.WRITE_TICKET, service))
            return
        }
        requestRunner.h(
            presenterScope,
            RequestParams.serviceParams(service.id),
            ServiceActions.WRITE,
            ServiceCallback(this, service, 2),
            ServiceCallback(this, service, 3)
        )
    }

    /**
     * Setting RECORD makes the next scanned tag a write target for this ticket instead of a read.
     */
    fun onJaldaTorClicked(ticket: CardAvailableService) {
        getLogTag().plus(".onJaldaTorClicked").printToLog()
        writeState = TicketSelected(ticket)
        scanType = ScanType.RECORD
        viewState.showRecordDialog(RecordTicketArgs(ticket, false), this)
    }

    fun onCurrentServiceClicked(service: CardCurrentService) {
        requestRunner.h(
            presenterScope,
            RequestParams.serviceParams(service.serviceId),
            ServiceActions.CURRENT,
            CurrentServiceCallback(this, service, 0),
            CurrentServiceCallback(this, service, 1)
        )
    }

    /**
     * A second selection before the timer fires first commits the previous one. refundTicket still
     * sees the old selectedService here, so the order matters. After that the new service is
     * assigned and the 4000 ms clearing timer restarts.
     */
    fun selectService(service: CardAvailableService) {
        val selectedService = selectedService
        if (selectedService != null) {
            handler.removeCallbacks(clearSelectionTask)
            updateTicketList(filterOtherServices())
            syncAvailableServices()
            refundTicket()
        }
        this.selectedService = service
        updateTicketList(filterOtherServices())
        handler.removeCallbacks(clearSelectionTask)
        handler.postDelayed(clearSelectionTask, 4000L)
        Router.showSnackBar(
            router,
            context.getString(R.string.returned),
            SnackBarAction(
                context.getString(R.string.button_cancel),
                PresenterFunction(this, 4)
            ),
            0
        )
    }

    fun openTicketDetails(item: CardAvailableService) {
        val bundle = Bundle()
        bundle.putSerializable("data", TicketDetailsArgs(item))
        router.openScreen(Screen(22, bundle))
    }

    /**
     * Does nothing when nothing is selected or the selection has no orderTariffId.
     */
    fun refundTicket() {
        val orderTariffId = selectedService?.orderTariffId ?: return
        val body = RefundPurchasedTicketRequestBody(orderTariffId)
        val request = requestFactory.createRequest(body = body, phone = h_2.f())
        val service = apiService
        val type = JsonTypes.parameterized(ServerRequest::class.java, RefundPurchasedTicketRequestBody::class.java)
        val signature = keyStore.getSignature(request, type, h_2.f())
        val source = service.api.refundPurchasedTicket(request, signature)
            .compose(androidx.compose.ui.graphics.colorspace.a_2(0))
        val observer = ResultObserver(ResponseConsumer(this, 1), ResponseConsumer(this, 2))
        source.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Hides every section first, then shows only the parts the stored card state calls for.
     */
    fun updateCardScreen() {
        viewState.setCardInfoVisible(true)
        viewState.setScanDateVisible(false)
        viewState.setCardDetailsVisible(false)
        viewState.setTicketsOnCardVisible(false)
        viewState.setNoTicketsOnCardVisible(false)
        viewState.setNfcTicketsHintVisible(false)
        viewState.setNoNfcTicketsHintVisible(false)
        viewState.setTicketsOnCardListVisible(false)
        viewState.setShowAllTicketsVisible(false)
        viewState.setPurchasedTicketsVisible(false)
        viewState.setPurchasedTicketsTitle(SpannableString(""))
        viewState.setPurchasedListVisible(false)
        viewState.setNoPurchasedTicketsVisible(false)
        viewState.setScanPromptVisible(false)
        viewState.setCardErrorVisible(false)
        viewState.setRecordProgressVisible(false)
        viewState.resetCardView()
        // The mask has ten digit slots. The '№' and the spaces between digit groups are fixed
        // characters.
        val cardNumber: String = settingsManager.cardNumber
        cardNumberMaskSlots.clear()
        cardNumberMaskSlots.insertAt(0, cardNumber)
        val number = if (cardNumber.isEmpty()) {
            context.getString(R.string.no_card)
        } else {
            cardNumberMaskSlots.toString()
        }
        viewState.setCardNumber(number)
        settingsManager.sync()
        val scanDate = Hawk.get<Date?>("card_scan_date", null)
        viewState.setScanDateVisible(scanDate != null)
        if (scanDate != null) {
            var scanDateText = ""
            try {
                val format = "dd.MM.yyyy HH:mm"
                var time = SimpleDateFormat(format, DateTimeHelper.getLocale()).format(scanDate)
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
                logError("DateTimeHelper.getTime error", e)
            }
            viewState.setScanDate(context.getString(R.string.scanned_mask, scanDateText))
        }
        viewState.setRecordProgressVisible(false)
        viewState.setScanEnabled(true)
        // With no card number and no loaded card, the screen stops at the scan prompt or the
        // NFC-unavailable state. The ticket sections are not shown.
        if (settingsManager.cardNumber.isBlank() && !settingsManager.isCardLoaded) {
            val hasMifareClassicSupport = PelraLinTroikaNfcHelper.hasMifareClassicSupport(context)
            if (getMifareSupport().isNfcSupported() && getMifareSupport().isNfcEnabled() && hasMifareClassicSupport) {
                viewState.setNfcReady(true)
                viewState.startScanAnimation()
                viewState.setScanPromptVisible(true)
            } else {
                viewState.setNfcReady(false)
                viewState.showNfcUnavailable(
                    getMifareSupport().isNfcSupported(),
                    getMifareSupport().isNfcEnabled(),
                    PelraLinTroikaNfcHelper.hasMifareClassicSupport(context)
                )
                // The prompt stays visible when NFC and MIFARE Classic are present but NFC is only
                // switched off.
                viewState.setScanPromptVisible(getMifareSupport().isNfcSupported() && hasMifareClassicSupport)
            }
            return
        }
        val title = context.getString(R.string.title_tickets_on_card)
        viewState.setTicketsOnCardVisible(true)
        if (settingsManager.cardTickets.isNotEmpty()) {
            settingsManager.cardTickets.let {
                setSpannableText(text = title, list = it).run {
                    viewState.setTicketsOnCardTitle(this)
                }
                viewState.setTicketsOnCardListVisible(it.isNotEmpty())
                viewState.setShowAllTicketsVisible(it.size > 1)
                viewState.showTicketsOnCard(it)
            }
        } else {
            viewState.setTicketsOnCardTitle(SpannableString(title))
            viewState.setNoTicketsOnCardVisible(true)
            if (getMifareSupport().isNfcSupported()) {
                viewState.setNfcTicketsHintVisible(true)
            } else {
                viewState.setNoNfcTicketsHintVisible(true)
            }
        }
        showPurchasedTickets(list = settingsManager.availableServices)
    }

    /**
     * Logs the failure and schedules an error job carrying the session, serial, phone and error
     * code.
     */
    private fun sendWriteError(error: CardError, message: String, params: Map<String, Any?>? = null) {
        val phone = h_2.f()
        logError(h_2.k(getLogTag(), ".sendWriteError"), Exception("$message | params:$params"))
        val context = context
        val sessionId = sessionId
        val cardSerial = cardSerial
        logError(
            "${JobTasks.logTag}.createErrorTask | "
                .plus("sessionId:$sessionId | ")
                .plus("cardSerial:$cardSerial | ")
                .plus("phone:$phone"),
            Throwable(error.name)
        )
        JobTasks.createTask(context, ErrorJobService::class.java, sessionId, cardSerial, phone, error)
    }

    /**
     * Edits the first ticket's list inside cardStatus in place so it matches the filtered view,
     * then assigns cardStatus back so the settings see the change.
     */
    fun syncAvailableServices() {
        val body = settingsManager.cardStatus
        val availableServices = body?.tickets?.firstOrNull()?.availableServices
        val list = availableServices as ArrayList<CardAvailableService>
        list.clear()
        list.addAll(filterOtherServices())
        settingsManager.cardStatus = body
    }

    /**
     * The header item is added only when there is at least one service.
     */
    fun showTicketList(list: List<CardAvailableService>) {
        val items: List<Any> = if (list.isEmpty()) {
            emptyList()
        } else {
            ArrayList<Any>().apply {
                add(PurchasedHeaderItem)
                addAll(list)
            }
        }
        viewState.setPurchasedItems(items)
    }

    fun updateTicketList(list: List<CardAvailableService>) {
        val services = ArrayList<CardAvailableService>()
        for (service in list) {
            services.add(service)
        }
        viewState.setPurchasedListVisible(services.isNotEmpty())
        viewState.setNoPurchasedTicketsVisible(services.isEmpty())
        showPurchasedTickets(services)
    }

    fun writeCardRequest(mifare: MifareClassic) {
        // writeState has exactly these two forms, so the when needs no else branch.
        val ticket = when (val currentState = writeState) {
            is TicketSelected -> currentState.ticket
            is NoTicketSelected -> null
        }
        val currentTickets = settingsManager.availableServices
        // contains compares with equals. If the list was reloaded since the ticket was chosen, an
        // equal entry must still be present, or the write is abandoned.
        val ticketExists = currentTickets.contains(ticket)
        "${logTag}.writeCardRequest".run {
            plus(" ticket:$ticket | ")
                .plus("ticketExists:$ticketExists | ")
                .plus("currentTickets:$currentTickets")
                .printToLog()
        }
        if (!ticketExists) {
            updateCardScreen()
            viewState.hideDialogs()
            viewState.showError(context.getString(R.string.ticket_recording_error))
            logError(
                h_2.k(getLogTag(), ".writeCardRequest"),
                Exception("Selected ticket for record not found")
            )
            return
        }
        if (ticket != null) {
            val body = CardWriteRequestBody()
            body.orderTariffId = ticket.orderTariffId
            body.serviceId = ticket.id?.toInt()
            val request = requestFactory.createRequest(
                body = body,
                sessionId = sessionId,
                cardSerial = cardSerial,
                phone = h_2.f()
            )
            val service = apiService
            val type = JsonTypes.parameterized(ServerRequest::class.java, CardWriteRequestBody::class.java)
            val signature = keyStore.getSignature(request, type, h_2.f())
            val source = service.api.writeCard(request, signature)
                .compose(androidx.compose.ui.graphics.colorspace.a_2(0))
            val observer = ResultObserver(WriteCardConsumer(this, mifare, 0), WriteCardConsumer(this, mifare, 1))
            source.subscribe(observer)
            addDisposable(observer)
        } else {
            finishWithError(
                mifareClassic = mifare,
                message = context.getString(R.string.note_choose_tariff)
            )
        }
    }

    /**
     * Each attach starts a fresh read scan. cancelRequired is set back to true, so any session
     * opened from here is cancelled on detach unless a write completes.
     */
    override fun attachView(view: MainView) {
        super.attachView(view)
        viewEventsJob = presenterScope.launch(block = ViewEventsTask(this, null))
        scanInProgress = false
        cancelRequired = true
        viewState.hideDialogs()
        scanType = ScanType.READ
        updateCardScreen()
        viewState.updateNotificationsCount(Hawk.get("NOTIFICATIONS_COUNT", 0))
        val isNeedRegionSelection: Boolean = getSessionState()?.needRegionSelection ?: false
        val regions = settingsManager.regions.orEmpty()
        val isManyRegions: Boolean = regions.size > 1
        // The region picker opens only when selection is needed and there is more than one region
        // to choose from.
        if (isNeedRegionSelection && isManyRegions) {
            openRegionSelection()
        } else {
            getSessionState()?.service?.let { service ->
                getSessionState()
                    ?.takeIf { it.shouldOpenService }
                    ?.let {
                        onServiceSelected(service)
                        // Both flags are cleared so a later attach does not open the same service
                        // again.
                        getSessionState()?.shouldOpenService = false
                        getSessionState()?.serviceRequested = false
                    }
            }
        }
    }

    /**
     * cancelSessionIfRequired reads sessionId and cardSerial, so it must run before they are
     * cleared.
     */
    override fun detachView(view: MainView) {
        viewEventsJob?.cancel()
        scanInProgress = false
        // Region selection is requested again on the next attach whenever no region is currently
        // selected.
        getSessionState()?.needRegionSelection = PelraLinTroikaSelectedRegion().execute() == null
        mifareExecutor.stop()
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
        scanInProgress = false
        super.destroyView(view)
    }

    /**
     * A tag scanned before the view first attached is processed once here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val state = getSessionState()
        if (state != null && state.hasScannedTag) {
            val tag = TagHolder.lastTag
            if (tag != null) {
                presenterScope.launch(block = PendingTagTask(this, tag, null))
            }
        }
    }

    // Schedules a cancel job for a write session that was not finished
    private fun cancelSessionIfRequired() {
        getLogTag().plus(".cancelSessionIfRequired")
            .plus(" | required:$cancelRequired")
            .plus(" | sessionId:$sessionId")
            .plus(" | cardSerial:$cardSerial")
            .printToLog()
        // Needs a non-empty session id and card serial. A read that failed or never started
        // schedules nothing.
        if (cancelRequired && !sessionId.isNullOrEmpty() && !cardSerial.isNullOrEmpty()) {
            val context = context
            val sessionId = sessionId
            val cardSerial = cardSerial
            val phone = h_2.f()
            "${JobTasks.logTag}.createCancelTask | "
                .plus("sessionId:$sessionId | ")
                .plus("cardSerial:$cardSerial | ")
                .plus("phone:$phone")
                .printToLog()
            JobTasks.createTask(context, CancelJobService::class.java, sessionId, cardSerial, phone, null)
        }
    }

    /**
     * Drops any selected ticket so the next tag is read rather than written.
     */
    override fun resetScanState() {
        scanInProgress = false
        writeState = NoTicketSelected()
        scanType = ScanType.READ
    }

    override fun getRegionView(): RegionView = viewState

    override fun onPurchasedTicketClicked(service: CardAvailableService) {
        openTicketDetails(service)
    }

    override fun onRegionClicked(data: RegionData) {
        applySelectedRegion(data)
    }

    override fun onRegionChanged() {
        settingsManager.sync()
        // The rate dialog appears unless a stored decision says otherwise. It is shown by default
        // when no decision is stored.
        if (Hawk.get("user_rate_decision", true)) {
            viewState.showRateDialog()
        }
    }

    override fun onServiceInfoClicked(service: CardAvailableService) {
        viewState.showServiceInfo(service)
    }

    override fun onRegionError(region: RegionData, error: Throwable) {
        viewState.setRegionsLoading(false)
        networkUtils.handleError(error, this, RetryCallback(23, this, region))
    }

    override fun onRegionsLoading() {
        viewState.setRegionsLoading(true)
    }

    override fun onRegionLoaded(data: RegionData) {
        viewState.setRegionsLoading(false)
    }

    override fun onActionConfirmed(key: String, action: ActionResult) {
        h_2.w(true, action, org.greenrobot.eventbus.f.b())
    }

    override fun onActionRequested(key: String, action: ActionResult) {
        org.greenrobot.eventbus.f.b().e(PendingActionEvent(key, PresenterFunction(this, 3)))
    }

    override fun onDestroy() {
        mifareExecutor.release()
        super.onDestroy()
    }

    fun getSessionState(): MainScreenArgs? {
        return sessionStateHolder.value as MainScreenArgs?
    }
}
