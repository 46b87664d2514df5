package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardTicket

/**
 * The cardStatus answer: the card (ticket carrier) read, with its bought and recorded tickets. Kept in Hawk "card_info".
 */
data class CardStatusResponseBody(
    @Json(name = "tickets") var tickets: List<CardTicket>? = null,
) : Serializable
