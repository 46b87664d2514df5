/*
 * Declares the Retrofit POST endpoints for card data: tariffs, card number lookup by serial, and
 * card types. Each call sends a ServerRequest envelope wrapping its typed body, together with an
 * X-Signature header computed by the caller. Each call suspends until the ServerResponse wrapping
 * the typed result is returned.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.source.remote

import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardNumberBySerialBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTariffsBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.request.GetCardTypesBodyRequest
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardNumberBySerialResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardTariffsResponse
import ru.pelralin.troika.sdk.internal.features.card.data.model.response.GetCardTypesResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface CardApiService {

    /**
     * The relative path has no leading slash, so Retrofit resolves it against the base URL of
     * whatever Retrofit instance creates this service.
     */
    @POST("app_get_tariff")
    suspend fun getCardTariffs(@Body request: ServerRequest<GetCardTariffsBodyRequest>,
                               @Header("X-Signature") signature: String): ServerResponse<GetCardTariffsResponse>

    /**
     * The signature string is passed through unchanged as the header value; this interface does
     * not compute or check it.
     */
    @POST("app_get_cardnumber")
    suspend fun getCardNumberBySerial(@Body request: ServerRequest<GetCardNumberBySerialBodyRequest>,
                                      @Header("X-Signature") signature: String): ServerResponse<GetCardNumberBySerialResponse>

    @POST("app_get_cardtype")
    suspend fun getCardTypes(@Body request: ServerRequest<GetCardTypesBodyRequest>,
                             @Header("X-Signature") signature: String): ServerResponse<GetCardTypesResponse>
}
