package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A transport card (ticket carrier) with its number and name, the tickets bought for it and the tickets
 * recorded on it.
 */
data class CardTicket(
    @Json(name = "ticketNo") var ticketNo: String? = null,
    @Json(name = "ticketName") var ticketName: String? = null,
    @Json(name = "availableServices") var availableServices: List<CardAvailableService>? = null,
    @Json(name = "currentServices") var currentServices: List<CardCurrentService>? = null,
) : Serializable
