package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A card number the user has used before, offered in the card-number dropdown.
 */
data class TicketPageRecord(
    @Json(name = "cardnumber") var cardnumber: String? = null,
) : Serializable {
    /** Shown as is by the dropdown that offers it. */
    override fun toString(): String = cardnumber.orEmpty()
}
