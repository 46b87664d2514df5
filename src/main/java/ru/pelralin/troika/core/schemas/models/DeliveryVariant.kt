package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A city (delivery variant) of an organisation's address.
 */
data class DeliveryVariant(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
) : Serializable {
    /** Shown as is by the dropdown that offers it. */
    override fun toString(): String = name.orEmpty()
}
