/*
 * Handles the RxJava results of two chained server calls made while reading a MIFARE Classic tag,
 * with callbackKind picking the role of each instance. Kind 0 takes the card-read response,
 * reconnects to the tag on an IO coroutine and decodes the returned sectors. If decoding succeeds,
 * it sends a card-status request from the main thread, and that request's success and error go to
 * new instances of kinds 2 and 3. Kind 1 handles a failed read request. All instances share the
 * reader's callback, busy flag, request factory, key store and disposables.
 */
package app.nfc2

import android.nfc.tech.MifareClassic
import com.squareup.moshi.Types
import app.card.CardSectorDecoder
import app.card.ViewUtils.closeSafely
import app.card.ViewUtils.connectSafely
import app.card.ViewUtils.isConnectedSafely
import app.card.ViewUtils.isNetworkError
import app.nfc.read.IndexedThreadTask
import app.nfc.read.MainLooperHolder
import app.presenter.LoginMarker
import app.rx.ResponseMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import ru.ok.tracer.Tracer
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.core.schemas.requests.CardStatusRequestBody
import ru.pelralin.troika.core.schemas.responses.CardReadResponseBody
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import java.util.Date

class ResponseCallback(
    private val reader: NfcCardReader, private val tag: MifareClassic, private val callbackKind: Int
) : Consumer<Any> {
    /**
     * Kinds 0 and 2 cast the value to ServerResponse, and kind 1 or any other kind casts it to
     * Throwable; a value of the wrong type for the kind throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (callbackKind) {
            0 -> handleResponse(value as ServerResponse<*>)
            1 -> handleFailure(value as Throwable)
            2 -> handleResponse(value as ServerResponse<*>)
            else -> handleFailure(value as Throwable)
        }
    }

    /**
     * Kind 1 reports a read-request error through onReadError, and every other kind reports a
     * status error through onConnectionError; both clear isBusy. The throwable is passed to
     * logStep only when isNetworkError is false, otherwise null is passed.
     */
    fun handleFailure(throwable: Throwable) {
        when (callbackKind) {
            1 -> {
                logStep(
                    "${reader.tagName}.handleFailureReadCardRequest",
                    if (!isNetworkError(throwable)) throwable else null
                )
                reader.callback.onReadError(tag, throwable)
                reader.isBusy = false
            }
            else -> {
                logStep(
                    "${reader.tagName}.handleFailureCardStatus",
                    if (!isNetworkError(throwable)) throwable else null
                )
                reader.callback.onConnectionError(tag, throwable)
                reader.isBusy = false
            }
        }
    }

    /**
     * Kind 0 handles the card-read response, and any other kind is treated as a card-status
     * success.
     */
    fun handleResponse(serverResponse: ServerResponse<*>) {
        when (callbackKind) {
            0 -> {
                // The body is cast nullably, so a missing message or body gives null here, and the
                // sector list then falls back to empty.
                val responseBody = serverResponse.message?.body as CardReadResponseBody?
                logStep("${reader.tagName}.handleSuccessReadCardRequest response:$responseBody", null)
                reader.callback.onCancelled()
                val sectors = responseBody?.sectors ?: emptyList()
                logStep("${reader.tagName}.decodeSectors cardSectors:$sectors", null)
                // Connecting and decoding run on the IO dispatcher; each early exit calls
                // onCardRead with a failure value and clears isBusy before returning.
                reader.coroutineScope.launch(Dispatchers.IO) {
                    if (!connectSafely(tag)) {
                        logStep(
                            "${reader.tagName}.decodeSectors", Exception("NFC fail connect")
                        )
                        reader.callback.onCardRead(
                            tag, MainLooperHolder.workerInstance
                        )
                        reader.isBusy = false
                        return@launch
                    }
                    // Even after a successful connect, a failed isConnected check ends the read
                    // with IndexedThreadTask(0).
                    if (!isConnectedSafely(tag)) {
                        logStep(
                            "${reader.tagName}.decodeSectors",
                            Exception("NFC fail check is connected")
                        )
                        reader.callback.onCardRead(tag, IndexedThreadTask(0))
                        reader.isBusy = false
                        return@launch
                    }
                    val decodedSectors =
                        CardSectorDecoder.decodeCardSectors(sectors, tag)
                    // The tag is closed only while reader.isActive is true; otherwise it is left
                    // as decoding left it.
                    if (reader.isActive) {
                        closeSafely(tag)
                    }
                    // Results are handled, and the next request is subscribed, in a child
                    // coroutine on the main dispatcher.
                    launch(Dispatchers.Main) {
                        // A single sector with null blocks marks the whole read bad; for example,
                        // three sectors with one null block list take the failure branch even if
                        // successPercent is above zero.
                        val isBadSectorRead = decodedSectors.sectors.any { it.blocks == null }
                        logStep("${reader.tagName}.processDecodedSectors readWithErrors:$isBadSectorRead", null)
                            if (isBadSectorRead || decodedSectors.successPercent == 0) {
                            logStep(
                                "${reader.tagName}.processDecodedSectors fail read sectors",
                                Exception("Fail read sectors after decodes")
                            )
                            // The failure reports successPercent wrapped in IndexedThreadTask, so
                            // a value of 0 and a partial percentage both reach the callback.
                            reader.callback.onCardRead(
                                tag,
                                IndexedThreadTask(decodedSectors.successPercent)
                            )
                            reader.isBusy = false
                        } else {
                            logStep("${reader.tagName}.requestCardStatus call", null)
                            val params = CardStatusRequestBody().apply {
                                    this.multiple = true
                                    this.sectors = decodedSectors.sectors
                                }
                            // The request carries the reader's session id, card serial and
                            // LoginMarker.current().
                            val request = reader.requestFactory.createRequest(
                                params, reader.sessionId, reader.cardSerial, LoginMarker.current()
                            )
                            logStep("${reader.tagName}.requestCardStatus params:$request", null)
                            // Builds the generic type ServerRequest<CardStatusRequestBody>, which
                            // getSignature receives together with the request.
                            val requestBodyType = Types.newParameterizedType(
                                ServerRequest::class.java, CardStatusRequestBody::class.java
                            )
                            val responseBodyType = LoginMarker.current()
                            val signature = reader.keyStore.getSignature(
                                request, requestBodyType, responseBodyType
                            )
                            // Responses are mapped by ResponseMapper and delivered on the Android
                            // main thread; success goes to a kind-2 callback and errors to a
                            // kind-3 callback.
                            val handler = reader.apiService.serverApi
                                .cardStatus(request, signature)
                                    .map(
                                        ResponseMapper()
                                    )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResponseCallback(reader, tag, 2), ResponseCallback(reader, tag, 3))
                            // The subscription is stored in secondDisposable and also added to
                            // reader.disposables.
                            reader.secondDisposable = handler
                            reader.disposables.add(handler)
                        }
                    }
                }
            }
            else -> {
                logStep(
                    "${reader.tagName}.handleSuccessCardStatus response:${serverResponse.message?.body as CardStatusResponseBody?}",
                    null
                )
                // isBusy is cleared first, so the reader is free again before the card data is
                // stored.
                reader.isBusy = false
                val responseBody = serverResponse.message?.body as CardStatusResponseBody?
                val firstTicket = responseBody?.tickets?.firstOrNull()
                // Only the first ticket is used; with no body, no ticket list or no tickets,
                // ticketNo is an empty string.
                val ticketNo = firstTicket?.ticketNo ?: ""
                val attributes = mapOf("ticketId" to ticketNo)
                // Tracing attributes are set only when Tracer is enabled, and any exception from
                // them is swallowed so the rest of this handler still runs.
                if (!Tracer.isDisabled) {
                    try {
                        Tracer.client().setAttributes(attributes)
                    } catch (e: Exception) {
                        // attribute errors are ignored
                    }
                }
                reader.cardState.setCardInfo(responseBody)
                // The ticket number is written to the object returned by copy(), and that object,
                // not the one from getUserInfo(), is saved to Hawk under "user_info".
                val copiedUserInfo = reader.cardState.getUserInfo().copy()
                copiedUserInfo.cardnumber = ticketNo
                reader.cardState.ensureInitialized()
                Hawk.put("user_info", copiedUserInfo)
                // The scan date is the moment this status response is handled.
                reader.cardState.setCardScanDate(Date())
                logStep("${reader.tagName}.handleSuccessCardStatus success read card", null)
                // The callback receives the raw status ServerResponse, not the parsed body.
                reader.callback.onReadSuccess(tag, serverResponse)
            }
        }
    }
}
