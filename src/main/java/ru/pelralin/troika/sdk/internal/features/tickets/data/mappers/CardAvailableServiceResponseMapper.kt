/*
 * Converts a deserialized card service response into the domain model, filling each absent value
 * with a fixed default.
 */
package ru.pelralin.troika.sdk.internal.features.tickets.data.mappers

import ru.pelralin.troika.sdk.features.tickets.domain.models.CardAvailableServiceData
import ru.pelralin.troika.sdk.internal.features.tickets.data.response.CardAvailableServiceResponse

/**
 * Text fields and tags become empty, the two ids become -1 and the two flags become false, so a
 * missing id cannot be told apart from an explicit -1.
 */
internal fun CardAvailableServiceResponse.toDomain(): CardAvailableServiceData =
    CardAvailableServiceData(
        name = this.name.orEmpty(),
        id = this.id ?: -1,
        price = this.price.orEmpty(),
        image = this.image.orEmpty(),
        orderTariffId = this.orderTariffId ?: -1,
        comment = this.comment.orEmpty(),
        canCancel = this.canCancel ?: false,
        canWrite = this.canWrite ?: false,
        writeType = this.writeType.orEmpty(),
        tags = this.tags.orEmpty(),
    )
