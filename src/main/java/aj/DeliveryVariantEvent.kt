package aj

import app.map.cluster.LatLngUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData

/** A delivery pickup point on the delivery-method map. */
class DeliveryVariantEvent(@JvmField val data: DeliveryVariantData?) : ClusterItem {
    override fun getPosition(): LatLng =
        LatLngUtils.toLatLng(data?.location ?: LocationData.DEFAULT_LOCATION)
    override fun getTitle(): String? = data?.name
    override fun getSnippet(): String? = null
    override fun getZIndex(): Float = 0f
}
