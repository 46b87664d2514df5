package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One block of a card sector: its number relative to the sector (0..3) and its 16 bytes as Base64.
 */
data class CardBlock(
    @Json(name = "number") var number: Long? = null,
    @Json(name = "data") var data: String? = null,
) : Serializable
