package ru.pelralin.troika.sdk.core.rest.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Envelope of every request sent to the server, built by RequestFactory.
 *
 * JSON: `{"msgType":..,"phone":..,"sessionId":..,"cardSerial":..,"regionId":..,"time":..,
 * "termSerial":..,"body":{..}}`; null fields are left out.
 *
 * @property msgType the server call, taken from [body]
 * @property phone the authorised phone (or auth token) the request is made for
 * @property sessionId card session id from a card read, if any
 * @property cardSerial serial (UID) of the transport card, if any
 * @property regionId selected region, if any
 * @property time device time, `yyyy-MM-dd HH:mm:ss +hh:mm`
 * @property termSerial terminal serial of this device
 * @property body the call's payload
 */
@JsonClass(generateAdapter = true)
class ServerRequest<T : PelraLinTroikaBodyRequest>(
	@Json(name = "msgType") val msgType: String,
	@Json(name = "phone") val phone: String?,
	@Json(name = "sessionId") val sessionId: String?,
	@Json(name = "cardSerial") val cardSerial: String?,
	@Json(name = "regionId") val regionId: Long?,
	@Json(name = "time") val time: String,
	@Json(name = "termSerial") val termSerial: String,
	@Json(name = "body") val body: T,
) {
	override fun toString(): String =
		"ServerRequest(msgType=$msgType, phone=$phone, sessionId=$sessionId, cardSerial=$cardSerial, " +
			"regionId=$regionId, time=$time, termSerial=$termSerial, body=$body)"
}
