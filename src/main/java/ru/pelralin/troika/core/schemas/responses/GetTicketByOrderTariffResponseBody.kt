package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The getTicketByOrderTariffId answer: the purchased ticket of that order tariff.
 */
data class GetTicketByOrderTariffResponseBody(
    @Json(name = "service") var service: CardAvailableService? = null,
) : Serializable
