package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A key the server gives for reading a sector: its id (sent back with the sector read by it), its type
 * ("A" or "B", see KeyType.fromValue) and its 6 bytes as Base64.
 */
data class CardKey(
    @Json(name = "keyId") var keyId: Long? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "value") var value: String? = null,
) : Serializable
