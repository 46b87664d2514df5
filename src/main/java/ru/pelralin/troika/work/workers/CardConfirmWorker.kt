/*
 * Posts a card confirm call to the server from a WorkManager job. The input data is parsed into
 * session fields, and an empty session id or card serial stops the job with an error. Valid input
 * becomes an SDK-built request with an empty CardConfirmRequestBody. The request is signed through
 * the key store together with its ServerRequest<CardConfirmRequestBody> type and sent via the
 * injected API holder. Errors map to a Result through CardWorkErrorMapper.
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
import ru.pelralin.troika.core.schemas.requests.CardConfirmRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import sdk.TroikaSdk
import com.squareup.moshi.Types
import logging.AppLogger

class CardConfirmWorker(
    context: Context,
    private val params: WorkerParameters,
) : RxWorker(context, params) {

    @Inject
    lateinit var apiService: ServerApiHolder

    private val keyStore: KeyStore = TroikaSdk.INSTANCE.storeHelper
    private val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()

    init {
        // Injection has to happen here, before createWork runs, because apiService is lateinit and
        // is only read in the valid-input branch.
        TroikaApp.instance?.appComponent()?.injectCardConfirmWorker(this)
    }

    override fun createWork(): Single<Result> {
        val workerName = CardConfirmWorker::class.simpleName
        val sessionInfo = JobTasks.parse(params.inputData)

        return when {
            sessionInfo.sessionId.isEmpty() -> {
                val error = Exception("$workerName.createWork invalid input params: ${params.inputData}")
                AppLogger.logError("Failed to execute card confirm work", error)
                Single.error(error)
            }
            // This check runs only when sessionId passed, so an input with both fields empty is
            // reported once.
            sessionInfo.cardSerial.isEmpty() -> {
                val error = Exception("$workerName.createWork invalid input params: ${params.inputData}")
                AppLogger.logError("Failed to execute card confirm work", error)
                Single.error(error)
            }
            else -> {
                val requestBody = CardConfirmRequestBody()
                val request = requestFactory.createRequest(requestBody, sessionInfo.sessionId, sessionInfo.cardSerial, sessionInfo.phone)
                val type = Types.newParameterizedType(ServerRequest::class.java, CardConfirmRequestBody::class.java)
                val signature = keyStore.getSignature(request, type, sessionInfo.phone.ifEmpty { null })
                // singleOrError makes the call a Single, so an empty response becomes an error and
                // reaches the mapper just like a failed call.
                apiService.serverApi.cardConfirm(request, signature)
                    .map { response -> response }
                    .singleOrError()
                    .map { Result.success() }
                    .onErrorReturn(CardWorkErrorMapper(this, 1))
            }
        }
    }
}
