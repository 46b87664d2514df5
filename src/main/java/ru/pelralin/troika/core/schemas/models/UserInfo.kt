package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * What the app keeps about the user (Hawk "user_info"): name, the tariff last recorded, the card number
 * last used and the e-mail for receipts.
 */
data class UserInfo(
    @Json(name = "userfirstname") var userfirstname: String? = null,
    @Json(name = "userlastname") var userlastname: String? = null,
    @Json(name = "lastrecordedtariffid") var lastrecordedtariffid: String? = null,
    @Json(name = "cardnumber") var cardnumber: String? = null,
    @Json(name = "email") var email: String? = null,
) : Serializable
