package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A sector to write: the key to check it with afterwards (read_*), the key to write it with (write_*),
 * each a type ("A"/"B") and a Base64 value, and the blocks to put in it.
 */
data class CardWriteSector(
    @Json(name = "number") var number: Long? = null,
    @Json(name = "read_key_type") var read_key_type: String? = null,
    @Json(name = "read_key_value") var read_key_value: String? = null,
    @Json(name = "write_key_type") var write_key_type: String? = null,
    @Json(name = "write_key_value") var write_key_value: String? = null,
    @Json(name = "blocks") var blocks: List<CardBlock>? = null,
) : Serializable
