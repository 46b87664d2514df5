package app.nfc

import android.content.Context
import android.nfc.Tag
import app.card.DispatchingCallback
import app.card.NfcDebugSender
import app.network.ServerApiHolder
import app.nfc.read.MessageProvider
import app.nfc2.NfcFailureHandler
import app.presenter.LoginMarker
import app.rx.DisposableBag
import app.rx.ResultHandler
import app.storage.PreferencesManager
import com.squareup.moshi.Types
import com.squareup.moshi.b0_2
import nfc.debug.NfcDebugInfoCollector
import org.greenrobot.eventbus.k_2
import ru.pelralin.troika.core.schemas.enums.SendDebugInfoType
import ru.pelralin.troika.core.schemas.requests.SendDebugInfoRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import sdk.TroikaSdk

/**
 * Sends collected card debug info to the server, then passes the failure on to the caller's
 * handler.
 */
class NfcDebugReporter(
    private val context: Context,
    private val settingsManager: PreferencesManager,
    private val cardSettings: NfcDebugInfoCollector,
    private val apiService: ServerApiHolder,
    private val eventBus: k_2
) : NfcDebugSender {
    private val ioDispatcher = b0_2(17, 0)
    private val keyStore: KeyStore = TroikaSdk.INSTANCE.getStoreHelper()
    private val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()
    private val lazyHolder: Lazy<String> = lazy(TagNameSupplier)

    /**
     * The failure handler runs right after the request is subscribed, without waiting for the
     * server's reply, so it runs whether the send succeeds or fails.
     */
    fun sendDebugInfo(cardErrorHandler: NfcFailureHandler, tag: Tag, messageProvider: MessageProvider?) {
        val collectDebugInfo: String = cardSettings.collectDebugInfo(tag)
        val createRequest = requestFactory.createRequest(
            SendDebugInfoRequestBody().apply {
                message = collectDebugInfo
                type = SendDebugInfoType.CARD
            }, null, null, PelraLinTroikaAuthorizedPhoneNumber().execute())
        val signature: String = keyStore.getSignature(createRequest,
            Types.newParameterizedType(ServerRequest::class.java, SendDebugInfoRequestBody::class.java), LoginMarker.current())
        val sendDebugInfoCall = apiService.serverApi.sendDebugInfo(createRequest, signature)
            .compose(androidx.compose.ui.graphics.colorspace.a_2(0))
        val observer = ResultHandler(ServerResponseChecker, DispatchingCallback(this, 1))
        sendDebugInfoCall.subscribe(observer)
        // Keep the subscription so it can be disposed together with the others
        (ioDispatcher.b as DisposableBag).add(observer)
        cardErrorHandler.handleFailure(messageProvider)
    }
}
