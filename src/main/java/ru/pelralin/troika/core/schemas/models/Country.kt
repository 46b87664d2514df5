package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A country of the phone-country list (raw resource "countries"). The loader fills [title] and the flag
 * [drawableRes] from the app's resources by [iso2].
 */
data class Country(
    @Json(name = "iso2") val iso2: String? = null,
    @Json(name = "title") val title: String = "",
    @Json(name = "drawableRes") val drawableRes: Int = 0,
    /** The dialling code, such as "+7", put before the number the user types. */
    @Json(name = "phoneCode") val phoneCode: String = "",
) : Serializable
