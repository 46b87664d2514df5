package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardWriteSector

/**
 * The writeCard answer: the sectors to write onto the card.
 */
data class CardWriteResponseBody(
    @Json(name = "sectors") var sectors: List<CardWriteSector>? = null,
) : Serializable
