package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The remotePayTicket answer: the card's purchased tickets after one was handed to a terminal.
 */
data class RemotePayTicketResponseBody(
    @Json(name = "availableServices") var availableServices: List<CardAvailableService>? = null,
) : Serializable
