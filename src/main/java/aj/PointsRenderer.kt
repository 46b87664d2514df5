package aj

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import ru.pelralin.troika.R

/**
 * Draws the clustered points: a red circle with the count for a cluster, a pin for a point (azure
 * for the selected terminal). typeId 0 draws delivery pickup points, 1 terminal points. Points
 * stay apart from [MAX_CLUSTER_ZOOM] on.
 */
class PointsRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ClusterItem>,
    @JvmField val typeId: Int,
) : DefaultClusterRenderer<ClusterItem>(context, map, clusterManager) {

    /** The camera zoom the map had when its idle listener was set. */
    @JvmField
    var zoom: Float = 0f

    private val clusterView = LayoutInflater.from(context).inflate(R.layout.map_cluster, null)

    private val clusterIcons = IconGenerator(context).apply {
        setContentView(clusterView)
        setBackground(null)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ClusterItem>): Boolean =
        zoom < MAX_CLUSTER_ZOOM && super.shouldRenderAsCluster(cluster)

    override fun onBeforeClusterItemRendered(item: ClusterItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.title).snippet(item.snippet).icon(iconOf(item))
    }

    override fun onClusterItemUpdated(item: ClusterItem, marker: Marker) {
        marker.setIcon(iconOf(item))
        marker.title = item.title
    }

    override fun onBeforeClusterRendered(cluster: Cluster<ClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster))
    }

    override fun getDescriptorForCluster(cluster: Cluster<ClusterItem>) =
        BitmapDescriptorFactory.fromBitmap(clusterIcons.run {
            clusterView.findViewById<TextView>(R.id.count).text = cluster.size.toString()
            makeIcon()
        })

    private fun iconOf(item: ClusterItem) = BitmapDescriptorFactory.defaultMarker(
        if (typeId == 1 && item is PickupPointItem && item.selected) BitmapDescriptorFactory.HUE_AZURE
        else BitmapDescriptorFactory.HUE_RED
    )

    companion object {
        const val MAX_CLUSTER_ZOOM = 16f
    }
}
