/*
 * Handles clicks from a cluster map, whose source is cast to ClusterMapController, for the
 * terminal list fragment. Mode 0 takes a LocationData and moves the camera there one zoom level
 * closer. Any other mode takes PickupPointData and passes it, with the current zoom, to the
 * presenter's pickup-point selection.
 */
package terminallist

import maps.ClusterManagerBase
import app.map.cluster.ClusterMapController
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.terminalList.TerminalListFragment

class TerminalSelectionCallback(private val fragment: TerminalListFragment, private val source: ClusterManagerBase, private val mode: Int) :
    (Any?) -> kotlin.Unit {

    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val location = param as LocationData
                val presenter = fragment.presenter
                val clusterManager = source as ClusterMapController
                val zoom = clusterManager.map.cameraPosition.zoom
                // For example, at zoom 10 the camera animates to zoom 11 over the clicked
                // location.
                presenter.viewState.moveCameraTo(location, true, zoom + 1)
            }
            else -> {
                val coords = param as PickupPointData
                val presenter = fragment.presenter
                val clusterManager = source as ClusterMapController
                presenter.onPickupPointSelected(coords, clusterManager.map.cameraPosition.zoom, true)
            }
        }
    }
}
