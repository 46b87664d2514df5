package ru.pelralin.troika.core.schemas.models

import com.squareup.moshi.Json
import java.io.Serializable
import ru.pelralin.troika.core.schemas.enums.TicketStatus
import ru.pelralin.troika.core.schemas.enums.WriteType

/**
 * A purchased ticket of the card that is not yet (or not only) recorded on it. Every field may be
 * missing from the JSON. The flags are read through the is* properties, where a missing flag is false.
 */
data class CardAvailableService(
    @Json(name = "id") var id: Long? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "price") var price: String? = null,
    @Json(name = "imageUrl") var image: String? = null,
    @Json(name = "orderTariffId") var orderTariffId: Long? = null,
    @Json(name = "comment") var comment: String? = null,
    @Json(name = "canCancel") var canCancel: Boolean? = null,
    @Json(name = "canWrite") var canWrite: Boolean? = null,
    @Json(name = "canWriteRemote") var canWriteRemote: Boolean? = null,
    @Json(name = "usedByRemote") var usedByRemote: Boolean? = null,
    @Json(name = "writeType") var writeType: String? = null,
    @Json(name = "ticketStatus") var ticketStatus: TicketStatus? = null,
    @Json(name = "tags") var tags: List<String>? = null,
) : Serializable {

    /** The ticket may be written onto the card now. */
    val isCanWrite: Boolean
        get() = canWrite == true

    /** The ticket may be returned (refunded). */
    val isCanCancel: Boolean
        get() = canCancel == true

    /** The ticket may be written at a terminal instead of by the phone. */
    val isCanWriteRemote: Boolean
        get() = canWriteRemote == true

    /** The ticket has been handed over to a terminal for writing. */
    val isUsedByRemote: Boolean
        get() = usedByRemote == true

    fun getWriteTypeEnum(): WriteType? = WriteType.fromValue(writeType)
}
