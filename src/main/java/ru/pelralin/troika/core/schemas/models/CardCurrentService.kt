package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.enums.BalanceType

/**
 * A ticket recorded on the card, as the server decoded it from the card's sectors.
 */
data class CardCurrentService(
    @Json(name = "serviceId") var serviceId: Long? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "balance") var balance: String? = null,
    @Json(name = "balanceType") var balanceType: BalanceType = BalanceType.NONE,
    @Json(name = "imageUrl") var imageUrl: String? = null,
    @Json(name = "transportTypes") var transportTypes: List<String>? = null,
    @Json(name = "validFrom") var validFrom: String? = null,
    @Json(name = "validTill") var validTill: String? = null,
    @Json(name = "isActiveTicket") var isActiveTicket: Boolean = false,
) : Serializable
