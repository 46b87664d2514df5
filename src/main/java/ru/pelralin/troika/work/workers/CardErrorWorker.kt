/*
 * Reports a card error to the server from a WorkManager job. Besides the session fields,
 * createWork reads an error type id and an optional trace from the input data. When the session id
 * and card serial are both present, it fills a CardErrorRequestBody with them, then builds, signs
 * and sends the request. Empty session fields end the work with an error. Call errors go through
 * CardWorkErrorMapper and become a Result.
 */
package ru.pelralin.troika.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import data.JobTasks
import work.card.CardWorkErrorMapper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.network.ServerApiHolder
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.enums.CardError
import ru.pelralin.troika.core.schemas.requests.CardErrorRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import sdk.TroikaSdk
import com.squareup.moshi.Types
import logging.AppLogger

class CardErrorWorker(
	context: Context,
	private val params: WorkerParameters,
) : RxWorker(context, params) {

	@Inject
	lateinit var apiService: ServerApiHolder

	private val keyStore: KeyStore = TroikaSdk.INSTANCE.storeHelper
	private val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()

	init {
		TroikaApp.instance?.appComponent()?.injectCardErrorWorker(this)
	}

	override fun createWork(): Single<Result> {
		val workerName = CardErrorWorker::class.simpleName
		val inputData = params.inputData
		val sessionInfo = JobTasks.parse(inputData)
		// A missing errorType key falls back to CardError.OTHER_ERROR.itemId before fromId maps
		// the id. This value and the trace are read even when the checks below reject the input.
		val error = CardError.fromId(inputData.getInt("errorType", CardError.OTHER_ERROR.itemId))
		// The trace is optional. A missing key gives an empty list, and an array of two strings
		// gives a two-element list that is sent as errorTrace.
		val traceList: List<String> = inputData.getStringArray("errorTrace")?.toList() ?: emptyList<String>()
		val sessionId = sessionInfo.sessionId
		val cardSerial = sessionInfo.cardSerial
		val phone = sessionInfo.phone

		return when {
			sessionId.isEmpty() -> {
				val exception = Exception("$workerName.createWork invalid input params: ${params.inputData}")
				AppLogger.logError("Failed to report card error work", exception)
				Single.error(exception)
			}
			cardSerial.isEmpty() -> {
				val exception = Exception("$workerName.createWork invalid input params: ${params.inputData}")
				AppLogger.logError("Failed to report card error work", exception)
				Single.error(exception)
			}
			else -> {
				val requestBody = CardErrorRequestBody()
				// The body carries the id of the resolved enum widened to Long, not the raw input
				// int.
				requestBody.errorType = error.itemId.toLong()
				requestBody.errorTrace = traceList
				val request = requestFactory.createRequest(requestBody, sessionId, cardSerial, phone)
				val type = Types.newParameterizedType(ServerRequest::class.java, CardErrorRequestBody::class.java)
				// The signature is derived from the request built above, so the body fields have
				// to be set before this call.
				val signature = keyStore.getSignature(request, type, phone.ifEmpty { null })
				apiService.serverApi.cardError(request, signature)
					.map { response -> response }
					.singleOrError()
					.map { Result.success() }
					.onErrorReturn(CardWorkErrorMapper(this, 2))
			}
		}
	}
}
