/*
 * Declares the three remote card calls and one implementation of them. Each method in Base follows
 * the same path. First, createRequestAndSignature builds the outgoing body and its signature from
 * the wrapped request. Next, the matching CardApiService call sends both. This all runs inside
 * handle, and whatever handle returns becomes the method's Result.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.source

import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardNumberBySerialBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTariffsBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTypesBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardNumberBySerialResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardTariffsResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardTypesResponse
import ru.pelralin.troika.sdk.internal.features.card.data.source.remote.CardApiService
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

/**
 * Every operation takes a BaseBodyRequest wrapping its typed body and returns a Result holding a
 * ServerResponse of the matching response type.
 */
internal interface CardDataSource {
    suspend fun getCardNumberBySerial(request: BaseBodyRequest<GetCardNumberBySerialBodyRequest>): Result<ServerResponse<GetCardNumberBySerialResponse>>
    suspend fun getCardTypes(request: BaseBodyRequest<GetCardTypesBodyRequest>): Result<ServerResponse<GetCardTypesResponse>>
    suspend fun getCardTariffs(request: BaseBodyRequest<GetCardTariffsBodyRequest>): Result<ServerResponse<GetCardTariffsResponse>>

    /**
     * The core module is used only to build the RemoteDataSource.Abstract parent, while apiService
     * carries out the HTTP calls.
     */
    class Base(
        private val apiService: CardApiService,
        core: PelraLinTroikaSDKCoreModule
    ) : RemoteDataSource.Abstract(core), CardDataSource {

        override suspend fun getCardNumberBySerial(request: BaseBodyRequest<GetCardNumberBySerialBodyRequest>): Result<ServerResponse<GetCardNumberBySerialResponse>> {
            return handle {
                // The body and signature are built inside the handle block, so signing is covered
                // by the same handling as the network call.
                val bodyWithHash = createRequestAndSignature(request)
                // The request and signature come from the same createRequestAndSignature result,
                // so the signature always matches the body that is sent.
                apiService.getCardNumberBySerial(bodyWithHash.request, bodyWithHash.signature)
            }
        }

        override suspend fun getCardTypes(request: BaseBodyRequest<GetCardTypesBodyRequest>): Result<ServerResponse<GetCardTypesResponse>> {
            return handle {
                val bodyWithHash = createRequestAndSignature(request)
                apiService.getCardTypes(bodyWithHash.request, bodyWithHash.signature)
            }
        }

        override suspend fun getCardTariffs(request: BaseBodyRequest<GetCardTariffsBodyRequest>): Result<ServerResponse<GetCardTariffsResponse>> {
            return handle {
                val bodyWithHash = createRequestAndSignature(request)
                apiService.getCardTariffs(bodyWithHash.request, bodyWithHash.signature)
            }
        }
    }
}
