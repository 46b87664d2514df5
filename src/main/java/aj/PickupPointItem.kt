package aj

import app.map.cluster.LatLngUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData

/** A terminal point on the map; the selected one is drawn in another colour. */
class PickupPointItem(
    @JvmField val pickupPoint: PickupPointData?,
    @JvmField var selected: Boolean = false,
) : ClusterItem {
    override fun getPosition(): LatLng = LatLngUtils.toLatLng(pickupPoint!!.location)
    override fun getTitle(): String? = pickupPoint?.name
    override fun getSnippet(): String? = pickupPoint?.address
    override fun getZIndex(): Float = if (selected) 1f else 0f

    override fun equals(other: Any?): Boolean = other is PickupPointItem && other.pickupPoint?.id == pickupPoint?.id
    override fun hashCode(): Int = pickupPoint?.id?.hashCode() ?: 0
}
