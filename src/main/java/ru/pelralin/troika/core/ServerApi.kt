package ru.pelralin.troika.core

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.core.schemas.requests.CardCancelRequestBody
import ru.pelralin.troika.core.schemas.requests.CardConfirmRequestBody
import ru.pelralin.troika.core.schemas.requests.CardErrorRequestBody
import ru.pelralin.troika.core.schemas.requests.CardReadRequestBody
import ru.pelralin.troika.core.schemas.requests.CardStatusRequestBody
import ru.pelralin.troika.core.schemas.requests.CardWriteRequestBody
import ru.pelralin.troika.core.schemas.requests.GetPushPageRequestBody
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.core.schemas.requests.GetTicketsByCardNumberRequestBody
import ru.pelralin.troika.core.schemas.requests.MarkAllPushAsReadRequestBody
import ru.pelralin.troika.core.schemas.requests.MarkPushAsReadRequestBody
import ru.pelralin.troika.core.schemas.requests.RefundPurchasedTicketRequestBody
import ru.pelralin.troika.core.schemas.requests.RegisterPushIdRequestBody
import ru.pelralin.troika.core.schemas.requests.RemotePayTicketRequestBody
import ru.pelralin.troika.core.schemas.requests.SendDebugInfoRequestBody
import ru.pelralin.troika.core.schemas.responses.CardReadResponseBody
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody
import ru.pelralin.troika.core.schemas.responses.CardWriteResponseBody
import ru.pelralin.troika.core.schemas.responses.GetPushPageResponseBody
import ru.pelralin.troika.core.schemas.responses.GetTicketByOrderTariffResponseBody
import ru.pelralin.troika.core.schemas.responses.GetTicketsByCardNumberResponseBody
import ru.pelralin.troika.core.schemas.responses.RemotePayTicketResponseBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest

/**
 * The app's own server calls (card reading and writing, tickets, push records), beside the SDK's.
 *
 * Each is a POST of the [ServerRequest] envelope to the path named by the body's msgType, signed:
 * [signature] is KeyStore.getSignature over the request JSON, sent as X-Signature. Each call emits
 * the one [ServerResponse] and completes; calls whose answer body the app does not read take it as
 * [Any].
 */
interface ServerApi {

	@POST("app_card_read")
	fun readCard(
		@Body request: ServerRequest<CardReadRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<CardReadResponseBody>>

	@POST("app_card_status")
	fun cardStatus(
		@Body request: ServerRequest<CardStatusRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<CardStatusResponseBody>>

	@POST("app_card_write")
	fun writeCard(
		@Body request: ServerRequest<CardWriteRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<CardWriteResponseBody>>

	@POST("app_card_confirm")
	fun cardConfirm(
		@Body request: ServerRequest<CardConfirmRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_card_cancel")
	fun cardCancel(
		@Body request: ServerRequest<CardCancelRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_card_error")
	fun cardError(
		@Body request: ServerRequest<CardErrorRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_send_debuginfo")
	fun sendDebugInfo(
		@Body request: ServerRequest<SendDebugInfoRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_set_pushid")
	fun registerPushId(
		@Body request: ServerRequest<RegisterPushIdRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_get_ticketsbycardnumber")
	fun getTicketsByCardNumber(
		@Body request: ServerRequest<GetTicketsByCardNumberRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<GetTicketsByCardNumberResponseBody>>

	@POST("app_refund_ticket")
	fun refundPurchasedTicket(
		@Body request: ServerRequest<RefundPurchasedTicketRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_get_ticketbyordertariffid")
	fun getTicketByOrderTariffId(
		@Body request: ServerRequest<GetTicketByOrderTariffIdRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<GetTicketByOrderTariffResponseBody>>

	@POST("app_get_push")
	fun getPushPage(
		@Body request: ServerRequest<GetPushPageRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<GetPushPageResponseBody>>

	@POST("app_set_push_read")
	fun markPushAsRead(
		@Body request: ServerRequest<MarkPushAsReadRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_set_push_read_all")
	fun markAllPushAsRead(
		@Body request: ServerRequest<MarkAllPushAsReadRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<Any>>

	@POST("app_remote_pay_ticket")
	fun remotePayTicket(
		@Body request: ServerRequest<RemotePayTicketRequestBody>,
		@Header("X-Signature") signature: String,
	): Observable<ServerResponse<RemotePayTicketResponseBody>>
}
