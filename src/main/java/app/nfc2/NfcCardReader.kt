package app.nfc2

import android.content.Context
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.util.Base64
import app.card.ErrorProcessor
import app.core.SdkHost
import app.diagnostics.ViewCommandBase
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
import org.greenrobot.eventbus.k_2
import ru.pelralin.troika.core.schemas.requests.CardReadRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import java.util.UUID

/**
 * Reads one MIFARE Classic card per execute call. isBusy turns away further tags until reset
 * clears it.
 */
class NfcCardReader(
    val coroutineScope: CoroutineScope,
    val context: Context,
    val cardState: PreferencesManager,
    val apiService: ServerApiHolder,
    val errorHandler: ErrorProcessor,
    val checkTag: NfcDebugReporter,
    val eventBus: k_2,
) {
    var callback: CardReadCallback = SdkHost()
    var isBusy = false
    var isActive = true
    var cardSerial = ""
    var sessionId = ""
    val tagName: String by lazy(ReadCardByTagLabel.NAME_PROVIDER)
    val keyStore: KeyStore = TroikaSdk.INSTANCE.getStoreHelper()
    val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()
    val disposables = i6.a_2(0)

    var firstDisposable: o6.e? = null

    var secondDisposable: o6.e? = null

    /**
     * An overlapping call still replaces callback and isActive before it is rejected as busy.
     */
    fun execute(tag: Tag, callback: CardReadCallback, isActive: Boolean) {
        eventBus.l("$tagName.executeByTag tag:$tag", null)
        this.callback = callback
        this.isActive = isActive

        if (isBusy) {
            eventBus.l("$tagName.executeByTag", Exception("Call executeByTag but last operation is not completed"))
            return
        }
        // Set before any tag check, and in this class only reset clears it, so every later tag is
        // refused until reset runs.
        isBusy = true

        // Check the tag; only a supported MIFARE Classic tag goes on to the card read
        val failureHandler = NfcFailureHandler(this)
        val debugInfo = checkTag.tagInfoFormatter.format(tag)
        checkTag.eventBus.l("${checkTag.logTag}.processTag | debugInfo:$debugInfo", null)
        if (!PelraLinTroikaNfcHelper.hasMifareClassicSupport(checkTag.context)) {
            checkTag.notifyFailure(
                failureHandler, tag, NfcNotSupportMifare("PelraLinTroikaNfcHelper.hasMifareClassicSupport:false")
            )
        } else {
            checkTag.cardState.currentTag = tag
            val status = PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag, checkTag.context)
            if (status == PelraLinTroikaNfcHelper.TagMifareStatus.Support) {
                val classic = MifareClassicFactory.get(tag)
                if (classic == null) {
                    checkTag.notifyFailure(failureHandler, tag, CardNotSupported("MifareClassic.get(tag) == null"))
                } else {
                    checkTag.eventBus.l("${checkTag.logTag}.processTag mfcTag.initialTimeout:${classic.timeout}", null)
                    // Per-transceive timeout in milliseconds. It replaces the tag's own default
                    // and is logged before and after the change.
                    classic.timeout = 2000
                    checkTag.eventBus.l("${checkTag.logTag}.processTag mfcTag.updatedTimeout:${classic.timeout}", null)
                    handleTagReady(classic)
                }
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.DeviceNotSupport) {
                checkTag.notifyFailure(failureHandler, tag, NfcNotSupportMifare("Device not support"))
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.TagNotSupport) {
                checkTag.notifyFailure(failureHandler, tag, CardNotSupported(status.message))
            } else if (status is PelraLinTroikaNfcHelper.TagMifareStatus.Error) {
                checkTag.notifyFailure(failureHandler, tag, ErrorReadCard(status.message))
            }
        }
    }

    fun handleTagReady(classic: MifareClassic) {
        eventBus.l("$tagName.handleSuccessCheckTag mfcTag", null)
        callback.onTagReady(classic)

        eventBus.l("$tagName.prepareTokens", null)

        eventBus.l("$tagName.refreshCardSerialToken", null)
        val tagId = classic.tag.id
        // NO_WRAP keeps the serial on one line. For example, a 4-byte UID encodes to 8 characters.
        cardSerial = Base64.encodeToString(tagId, Base64.NO_WRAP)

        eventBus.l("$tagName.refreshSessionIdToken", null)
        // Session id: device id followed by a random UUID, cut to 64 characters
        val deviceId = errorHandler.buildDeviceId()
        val uuid = UUID.randomUUID()
        val str = StringBuilder(deviceId).append(uuid).toString()
        // Example: a 40-character device id plus the 36-character UUID text makes 76 characters,
        // which is cut to the first 64, dropping part of the UUID.
        val limitedStr = if (str.length > 64) str.substring(0, 64) else str
        sessionId = limitedStr

        // Published before the request so that onSessionStarted and later steps see the same
        // serial and session.
        ViewCommandBase.putValue("ticketSerial", cardSerial)
        ViewCommandBase.putValue("session", sessionId)
        callback.onSessionStarted(cardSerial, sessionId)

        eventBus.l("$tagName.readCardRequest", null)
        val requestBody = CardReadRequestBody()
        val params = requestFactory.createRequest(requestBody, sessionId, cardSerial, LoginMarker.current())

        eventBus.l("$tagName.readCardRequest params:$params", null)
        val type = Types.newParameterizedType(ServerRequest::class.java, CardReadRequestBody::class.java)
        val sign = LoginMarker.current()
        // The signature covers params typed as ServerRequest<CardReadRequestBody>, so this type
        // has to match the body built above.
        val signature = keyStore.getSignature(params, type, sign)

        val apiSingle = apiService.serverApi.readCard(params, signature)

        val successMapper = androidx.compose.ui.graphics.colorspace.a_2(0)
        val mappedApi = apiSingle.e(successMapper)

        // One callback class serves both outcomes: index 0 handles success, index 1 handles error.
        val successCallback = PaymentSuccessCallback(this, classic, 0)
        val errorCallback = PaymentSuccessCallback(this, classic, 1)
        val consumer = o6.e(successCallback, errorCallback)

        mappedApi.b(consumer)
        // Held in firstDisposable so reset can dispose this request alone, and in disposables so
        // disposeAll reaches it too.
        firstDisposable = consumer
        disposables.b(consumer)
    }

    /**
     * Returns the reader to idle. It swaps in a fresh SdkHost callback, disposes pending requests
     * and clears isBusy so the next tag is accepted.
     */
    fun reset() {
        callback = SdkHost()
        firstDisposable?.let { l6.a_2.b(it) }
        secondDisposable?.let { l6.a_2.b(it) }
        isBusy = false
    }

    /**
     * Disposes every tracked subscription, including those under checkTag.ioDispatcher.
     */
    fun disposeAll() {
        disposables.dispose()
        disposables.d()
        (checkTag.ioDispatcher.b as i6.a_2).dispose()
        (checkTag.ioDispatcher.b as i6.a_2).d()
    }
}
