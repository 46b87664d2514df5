package ru.pelralin.troika.core.schemas.responses

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardSector

/**
 * The readCard answer: the sectors to read and the keys for each.
 */
data class CardReadResponseBody(
    @Json(name = "sectors") var sectors: List<CardSector>? = null,
) : Serializable
