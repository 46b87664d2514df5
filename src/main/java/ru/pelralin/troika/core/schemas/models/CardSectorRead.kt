package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A sector as read from the card: its number, the id of the key that opened it and its blocks.
 */
data class CardSectorRead(
    @Json(name = "number") var number: Long? = null,
    @Json(name = "keyId") var keyId: Long? = null,
    @Json(name = "blocks") var blocks: List<CardBlock>? = null,
) : Serializable
