package pickup

import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import java.io.Serializable

/** What the pickup-point list dialog shows: the points found around the map's centre. */
data class PickupPointListData(val pickupPoints: List<DeliveryVariantData>) : Serializable
