package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * What a push notification points at: a purchased ticket (orderTariffId), or a tariff for a card
 * (tariffId with cardNumber). Numbers in the JSON are read as text.
 */
data class PushDataPayload(
    @Json(name = "orderTariffId") var orderTariffId: String? = null,
    @Json(name = "cardNumber") var cardNumber: String? = null,
    @Json(name = "tariffId") var tariffId: String? = null,
) : Serializable
