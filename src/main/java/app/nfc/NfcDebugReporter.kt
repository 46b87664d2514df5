/*
 * Reports NFC card debug data to the server. sendDebugInfo collects a text dump of the tag, wraps
 * it in a CARD-type debug request signed through the SDK key store, subscribes to the send, and
 * then passes the message provider to the failure handler; send errors are only logged.
 */
package app.nfc

import android.content.Context
import android.nfc.Tag
import app.network.ServerApiHolder
import app.nfc.read.MessageProvider
import app.nfc2.NfcFailureHandler
import app.presenter.LoginMarker
import app.rx.ResponseMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.AppLogger
import app.storage.PreferencesManager
import com.squareup.moshi.Types
import nfc.debug.NfcDebugInfoCollector
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.core.schemas.enums.SendDebugInfoType
import ru.pelralin.troika.core.schemas.requests.SendDebugInfoRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import sdk.TroikaSdk

class NfcDebugReporter(
    val context: Context,
    val settingsManager: PreferencesManager,
    val cardSettings: NfcDebugInfoCollector,
    private val apiService: ServerApiHolder,
    val eventBus: EventBus
) {
    /**
     * Collects each send subscription made by sendDebugInfo.
     */
    val ioDispatcher = CompositeDisposable()
    private val keyStore: KeyStore = TroikaSdk.INSTANCE.getStoreHelper()
    private val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()
    /**
     * Its value, "CheckTag" from TagNameSupplier, is computed only on first access.
     */
    val lazyHolder: Lazy<String> = lazy(TagNameSupplier)

    fun sendDebugInfo(cardErrorHandler: NfcFailureHandler, tag: Tag, messageProvider: MessageProvider?) {
        val collectDebugInfo: String = cardSettings.collectDebugInfo(tag)
        // The request carries the authorized phone number, while the signature below uses
        // LoginMarker.current().
        val createRequest = requestFactory.createRequest(
            SendDebugInfoRequestBody().apply {
                message = collectDebugInfo
                type = SendDebugInfoType.CARD
            }, null, null, PelraLinTroikaAuthorizedPhoneNumber().execute())
        val signature: String = keyStore.getSignature(createRequest,
            Types.newParameterizedType(ServerRequest::class.java, SendDebugInfoRequestBody::class.java), LoginMarker.current())
        val sendDebugInfoCall = apiService.serverApi.sendDebugInfo(createRequest, signature)
            .compose(ResponseMapper())
        // Successful responses go to ServerResponseChecker.INSTANCE; errors are logged with this
        // class name.
        val observer = sendDebugInfoCall.subscribe(ServerResponseChecker.INSTANCE) { error ->
            AppLogger.logError("${NfcDebugReporter::class.simpleName}.logTagDebugInfoToServer: error", error)
        }
        // Keep the subscription so it can be disposed together with the others
        ioDispatcher.add(observer)
        // Runs after subscribing whatever the report's outcome, since a send error is only logged.
        cardErrorHandler.handleFailure(messageProvider)
    }
}
