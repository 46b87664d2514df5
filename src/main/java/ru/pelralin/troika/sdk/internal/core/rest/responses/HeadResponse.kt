/*
 * Holds the "head" metadata of a server reply as mutable nullable properties, each bound by @Json
 * to its JSON key, so a key the server leaves out stays null.
 */
package ru.pelralin.troika.sdk.internal.core.rest.responses

import com.squareup.moshi.Json

class HeadResponse {
    @Json(name = "resultCode") var resultCode: Long? = null
    @Json(name = "resultMessage") var resultMessage: String? = null
    @Json(name = "cardnumber") var cardnumber: String? = null
    @Json(name = "lastrecordedtariffid") var lastrecordedtariffid: String? = null
    /**
     * The price is stored as a Float, so JSON numbers here are kept only to float precision.
     */
    @Json(name = "lastrecordedtariffprice") var lastrecordedtariffprice: Float? = null
    @Json(name = "time") var time: String? = null
    @Json(name = "supportUrl") var supportUrl: String? = null
    @Json(name = "sessionId") var sessionId: String? = null
    @Json(name = "notifications") var notifications: Int? = null
    @Json(name = "version") var version: String? = null
    @Json(name = "compatibilityStatus") var compatibilityStatus: String? = null
    @Json(name = "supportToken") var supportToken: String? = null
    @Json(name = "featureTags") var featureTags: List<String>? = null
    @Json(name = "subwayMapUrl") var subwayMapUrl: String? = null
}
