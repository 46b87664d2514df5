/*
 * Runs one NFC card read at a time for a screen. execute checks that the device and tag support
 * MIFARE Classic, and any failure goes to the debug reporter with a NfcFailureHandler. On success
 * handleTagReady derives a card serial and session id, builds and signs a read-card request, and
 * subscribes to the server call. Progress goes to the CardReadCallback that execute installs and
 * reset replaces with the idle one. isBusy stops a second tag until reset clears it.
 */
package app.nfc2

import android.content.Context
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.util.Base64
import app.card.ErrorProcessor
import logging.AppLogger
import ru.ok.tracer.Tracer
import com.squareup.moshi.Types
import app.network.ServerApiHolder
import app.nfc.NfcDebugReporter
import app.nfc.read.CardNotSupported
import app.nfc.read.ErrorReadCard
import app.nfc.read.NfcNotSupportMifare
import app.nfc3.MifareClassicFactory
import app.presenter.LoginMarker
import sdk.TroikaSdk
import app.storage.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import app.rx.ResponseMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.storage.CardWriteAnalyticsPreferenceManager
import ru.pelralin.troika.core.schemas.requests.CardReadRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import java.util.UUID

class NfcCardReader(
    val coroutineScope: CoroutineScope,
    val context: Context,
    val cardState: PreferencesManager,
    val apiService: ServerApiHolder,
    val errorHandler: ErrorProcessor,
    val checkTag: NfcDebugReporter,
    val eventBus: CardWriteAnalyticsPreferenceManager,
) {
    var callback: CardReadCallback = IdleCardReadCallback
    /**
     * Set in execute and cleared in reset; disposeAll leaves it unchanged.
     */
    var isBusy = false
    var isActive = true
    /**
     * Both tokens stay empty until handleTagReady fills them for the current tag.
     */
    var cardSerial = ""
    var sessionId = ""
    /**
     * Computed once on first use and used as the prefix of the log lines.
     */
    val tagName: String by lazy(ReadCardByTagLabel.NAME_PROVIDER)
    val keyStore: KeyStore = TroikaSdk.INSTANCE.getStoreHelper()
    val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()
    /**
     * Holds the read subscription together with firstDisposable, so disposeAll can drop every
     * request at once.
     */
    val disposables = CompositeDisposable()

    var firstDisposable: Disposable? = null

    var secondDisposable: Disposable? = null

    fun execute(tag: Tag, callback: CardReadCallback, isActive: Boolean) {
        logStep("$tagName.executeByTag tag:$tag", null)
        // The callback and flag are replaced before the busy check, so a call made during a read
        // redirects the running read's stages to the new callback and then returns.
        this.callback = callback
        this.isActive = isActive

        if (isBusy) {
            logStep("$tagName.executeByTag", Exception("Call executeByTag but last operation is not completed"))
            return
        }
        isBusy = true

        // Check the tag; only a supported MIFARE Classic tag goes on to the card read
        val failureHandler = NfcFailureHandler(this)
        val debugInfo = checkTag.cardSettings.collectDebugInfo(tag)
        logStep("${checkTag.lazyHolder.value}.processTag | debugInfo:$debugInfo", null)
        // The device check comes first and needs no tag; the per-tag check runs only after it
        // passes.
        if (!PelraLinTroikaNfcHelper.hasMifareClassicSupport(checkTag.context)) {
            checkTag.sendDebugInfo(
                failureHandler, tag, NfcNotSupportMifare("PelraLinTroikaNfcHelper.hasMifareClassicSupport:false")
            )
        } else {
            checkTag.settingsManager.nfcTag = tag
            val status = PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag, checkTag.context)
            // Support is a single value compared with ==; the other statuses are matched by type,
            // and the tag and error statuses carry the message used as the error text.
            if (status == PelraLinTroikaNfcHelper.TagMifareStatus.Support) {
                val classic = MifareClassicFactory.getMifareClassic(tag)
                if (classic == null) {
                    checkTag.sendDebugInfo(failureHandler, tag, CardNotSupported("MifareClassic.get(tag) == null"))
                } else {
                    logStep("${checkTag.lazyHolder.value}.processTag mfcTag.initialTimeout:${classic.timeout}", null)
                    // MifareClassic timeouts are in milliseconds; the value is logged before and
                    // after so the change shows in the log.
                    classic.timeout = 2000
                    logStep("${checkTag.lazyHolder.value}.processTag mfcTag.updatedTimeout:${classic.timeout}", null)
                    handleTagReady(classic)
                }
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.DeviceNotSupport) {
                checkTag.sendDebugInfo(failureHandler, tag, NfcNotSupportMifare("Device not support"))
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.TagNotSupport) {
                checkTag.sendDebugInfo(failureHandler, tag, CardNotSupported(status.message))
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.Error) {
                checkTag.sendDebugInfo(failureHandler, tag, ErrorReadCard(status.message))
            }
        }
    }

    fun handleTagReady(classic: MifareClassic) {
        logStep("$tagName.handleSuccessCheckTag mfcTag", null)
        // The screen hears about the tag before any token or request work starts.
        callback.onTagReady(classic)

        logStep("$tagName.prepareTokens", null)

        logStep("$tagName.refreshCardSerialToken", null)
        val tagId = classic.tag.id
        // The raw tag id as Base64 with no line breaks; for example, a 4-byte id gives 8
        // characters including padding.
        cardSerial = Base64.encodeToString(tagId, Base64.NO_WRAP)

        logStep("$tagName.refreshSessionIdToken", null)
        // Session id: device id followed by a random UUID, cut to 64 characters
        val deviceId = errorHandler.buildDeviceId()
        val uuid = UUID.randomUUID()
        val str = StringBuilder(deviceId).append(uuid).toString()
        // Example: a 40-character device id plus the 36-character UUID text makes 76 characters,
        // cut to 64. A device id of 28 characters or fewer keeps the whole UUID.
        val limitedStr = if (str.length > 64) str.substring(0, 64) else str
        sessionId = limitedStr

        // Attributes are only set when tracing is enabled.
        if (!Tracer.isDisabled) {
            Tracer.client().setAttributes(mapOf("ticketSerial" to cardSerial, "session" to sessionId))
        }
        // The screen gets both tokens before the request that uses them is sent.
        callback.onSessionStarted(cardSerial, sessionId)

        logStep("$tagName.readCardRequest", null)
        val requestBody = CardReadRequestBody()
        // The same LoginMarker value goes into the request and into the signature below.
        val params = requestFactory.createRequest(requestBody, sessionId, cardSerial, LoginMarker.current())

        logStep("$tagName.readCardRequest params:$params", null)
        // Describes ServerRequest<CardReadRequestBody> so the key store can sign params as that
        // generic type.
        val type = Types.newParameterizedType(ServerRequest::class.java, CardReadRequestBody::class.java)
        val sign = LoginMarker.current()
        val signature = keyStore.getSignature(params, type, sign)

        val apiSingle = apiService.serverApi.readCard(params, signature)

        val mappedApi = apiSingle.compose(ResponseMapper())

        // Index 0 takes the success path and index 1 the error path, both for the same MIFARE
        // Classic tag.
        val successCallback = ResponseCallback(this, classic, 0)
        val errorCallback = ResponseCallback(this, classic, 1)
        val consumer = mappedApi.subscribe(successCallback, errorCallback)

        firstDisposable = consumer
        disposables.add(consumer)
    }

    /**
     * Returns the reader to idle. It swaps in the idle callback, disposes pending requests
     * and clears isBusy so the next tag is accepted.
     */
    fun reset() {
        callback = IdleCardReadCallback
        firstDisposable?.dispose()
        secondDisposable?.dispose()
        isBusy = false
    }

    fun disposeAll() {
        // clear disposes every held request but leaves the composite usable for later reads.
        disposables.clear()
        checkTag.ioDispatcher.clear()
    }
}

/** One step of the card read in the log; a step that failed is logged with its error. */
fun logStep(message: String, error: Throwable?) {
    // A null error marks a normal step; a step with an error goes to the error log.
    if (error == null) AppLogger.log(message) else AppLogger.logError(message, error)
}
