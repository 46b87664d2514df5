/*
 * Wraps suspend server calls so that the response header's metadata is saved to the system
 * storages and a non-success result code becomes a failed Result. Network exceptions are retried
 * recursively after a delay, and PelraLinTroikaRetryConnectSubscription is notified on the UI
 * side. One AtomicInteger counts the remaining retries for all calls made through an instance, and
 * it is restored to the configured maximum after any parsed response or terminal failure.
 * createRequestAndSignature builds a ServerRequest from a BaseBodyRequest, signs it, and returns
 * both together.
 */
package ru.pelralin.troika.sdk.internal.core.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Types
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import ru.pelralin.troika.sdk.common.PelraLinTroikaRetryConnectSubscription
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkRuntimeConfig
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode
import ru.pelralin.troika.sdk.internal.core.data.models.RequestAndSignature
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.system.data.storage.ApiVersionStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.AppFeatureTagsStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.DeviceCompatibilityStatusStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.NotificationCountStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SubwayMapUrlStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportToken
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportUrlStorage
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface RemoteDataSource {

    suspend fun <T> handle(block: suspend () -> ServerResponse<T>): Result<ServerResponse<T>>

    /**
     * Base implementation that keeps coreModule for subclasses and for request signing.
     */
    abstract class Abstract(
        protected val coreModule: PelraLinTroikaSDKCoreModule,
    ) : RemoteDataSource {

        // Remaining network retries, shared by every call made through this instance. A parsed
        // response and each terminal failure path reset it to the configured maximum.
        private val retryCounter = AtomicInteger(PelraLinTroikaSdkRuntimeConfig.maxRequestRetryCount)

        @Suppress("LongMethod")
        override suspend fun <T> handle(
            block: suspend () -> ServerResponse<T>,
        ): Result<ServerResponse<T>> = try {
            // Anything block throws, including a parse failure, is sorted by type in the catch
            // below.
            val response = block()
            // A missing message or head falls back to UNKNOWN_ERROR, so the call ends as a failure
            // rather than a success.
            val serverCode = response.message?.head?.resultCode ?: ResponseCode.UNKNOWN_ERROR.code
            val serverMessage = response.message?.head?.resultMessage ?: ""
            // Missing header fields become an empty string, zero or an empty list, and these
            // defaults are still passed to every storage write below.
            val apiVersion = response.message?.head?.version ?: ""
            val supportUrl = response.message?.head?.supportUrl ?: ""
            val supportToken = response.message?.head?.supportToken ?: ""
            val compatibilityStatus = response.message?.head?.compatibilityStatus ?: ""
            val notificationCount = response.message?.head?.notifications ?: 0
            val featureTags = response.message?.head?.featureTags ?: emptyList()
            val subwayMapUrl = response.message?.head?.subwayMapUrl ?: ""
            // The writes run before the result code is checked, so header data from error
            // responses is stored too.
            ApiVersionStorage().write(apiVersion)
            SupportUrlStorage().write(supportUrl)
            SupportToken().write(supportToken)
            DeviceCompatibilityStatusStorage().write(compatibilityStatus)
            NotificationCountStorage().write(notificationCount)
            AppFeatureTagsStorage().write(featureTags)
            SubwayMapUrlStorage().write(subwayMapUrl)
            // The counter is reset after any parsed response, even an error code, so retries used
            // earlier do not shrink the budget of later calls.
            retryCounter.set(PelraLinTroikaSdkRuntimeConfig.maxRequestRetryCount)
            // For example, a code other than SUCCESS becomes a PelraLinTroikaServerError that
            // carries ResponseCode.fromId(code) and the server message.
            if (serverCode != ResponseCode.SUCCESS.code) {
                Result.failure(
                    PelraLinTroikaServerError(
                        ResponseCode.fromId(serverCode),
                        serverMessage,
                    ),
                )
            } else {
                Result.success(response)
            }
        } catch (throwable: Exception) {
            when {
                // This branch must come before the IOException branch because
                // JsonEncodingException and EOFException are IOException subclasses. Without it,
                // malformed or truncated bodies would be retried.
                throwable is JsonEncodingException
                || throwable is JsonDataException
                || throwable is EOFException -> {
                    retryCounter.set(PelraLinTroikaSdkRuntimeConfig.maxRequestRetryCount)
                    changeToUI {
                        PelraLinTroikaRetryConnectSubscription.failedReconnect()
                    }
                    Result.failure(throwable)
                }
                throwable is IOException
                || throwable is TimeoutException -> {
                    // network errors are retried until the retry budget is used up
                    when (retryCounter.decrementAndGet() >= 0) {
                        true -> {
                            changeToUI {
                                PelraLinTroikaRetryConnectSubscription.tryReconnect()
                            }
                            delay(PelraLinTroikaSdkRuntimeConfig.delayAfterRetryRequestMS)
                            // The nested call's Result becomes this call's Result, and a success
                            // there resets the counter.
                            handle(block = block)
                        }
                        false -> {
                            retryCounter.set(PelraLinTroikaSdkRuntimeConfig.maxRequestRetryCount)
                            changeToUI {
                                PelraLinTroikaRetryConnectSubscription.failedReconnect()
                            }
                            Result.failure(throwable)
                        }
                    }
                }
                // Rethrowing keeps coroutine cancellation working and leaves the counter
                // untouched.
                throwable is CancellationException -> throw throwable
                else -> {
                    // Any other exception fails at once without a retry.
                    retryCounter.set(PelraLinTroikaSdkRuntimeConfig.maxRequestRetryCount)
                    changeToUI {
                        PelraLinTroikaRetryConnectSubscription.failedReconnect()
                    }
                    Result.failure(throwable)
                }
            }
        }

        internal fun <T : PelraLinTroikaBodyRequest> createRequestAndSignature(
            request: BaseBodyRequest<T>,
        ): RequestAndSignature<T> {

            // The request factory combines the body with the card serial, phone and region into
            // the envelope that gets signed.
            val serverRequest: ServerRequest<T> = RequestFactoryImpl(coreModule).createRequest(
                body = request.bodyRequest,
                cardSerial = request.cardSerial,
                phone = request.phone,
                regionId = request.regionId,
            )

            val signature = KeyStoreImpl(
                coreModule.provideStore(),
                coreModule.provideMoshi(),
                coreModule.provideStartConfig(),
            ).getSignature(
                serverRequest,
                Types.newParameterizedType(ServerRequest::class.java, request.bodyRequest::class.java),
                request.phone,
            )

            // The caller receives the exact request instance that was signed, so it should send
            // this instance unchanged.
            return RequestAndSignature(serverRequest, signature)
        }
    }
}
