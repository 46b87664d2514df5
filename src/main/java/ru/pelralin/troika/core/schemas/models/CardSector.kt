package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A sector the server asks to read, with the keys to try on it in order.
 */
data class CardSector(
    @Json(name = "number") var number: Long? = null,
    @Json(name = "keys") var keys: List<CardKey>? = null,
) : Serializable
