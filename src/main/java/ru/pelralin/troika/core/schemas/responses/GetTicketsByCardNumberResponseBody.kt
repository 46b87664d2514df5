package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The getTicketsByCardNumber answer: the tickets bought for the card number.
 */
data class GetTicketsByCardNumberResponseBody(
    @Json(name = "availableServices") var availableServices: List<CardAvailableService>? = null,
) : Serializable
