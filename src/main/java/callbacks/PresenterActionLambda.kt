package callbacks

import app.map.cluster.ClusterMapController
import app.map.cluster.LatLngUtils
import kotlin.math.roundToInt
import logging.AppLogger
import maps.ClusterManagerBase
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ru.pelralin.troika.ui.terminalList.TerminalListFragment

/**
 * The kind picks the branch. Target and argument must have the types that branch casts to, or the
 * call throws ClassCastException.
 */
class PresenterActionLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val presenter = (target as SelectDeliveryMethodFragment).presenter
                val someMap = argument as ClusterManagerBase
                presenter.attachMap(someMap)
                presenter.radius = visibleRadius(someMap) ?: return
                AppLogger.log("SelectDeliveryMethodViewPresenter.onCameraMoveStarted: radius:" + presenter.radius)
                val handler = presenter.searchHandler
                val reloadRunnable = presenter.reloadRunnable
                // Removing before posting debounces reloads. Repeated camera moves collapse
                // into one reload, run 750 ms after the last move.
                handler.removeCallbacks(reloadRunnable)
                handler.postDelayed(reloadRunnable, 750L)
            }
            3 -> {
                (target as TariffDetailsBottomSheetDialogFragment).listener.onTariffSelected(argument as CardTariffData)
                // The dialog closes only after the listener has received the chosen tariff.
                target.dismiss()
            }
            else -> {
                // Kind 5 and any kind other than 0 and 3: the terminal list's ready cluster map.
                val presenter = (target as TerminalListFragment).presenter
                val someMap = argument as ClusterManagerBase
                presenter.attachClusterManager(someMap)
                presenter.radius = visibleRadius(someMap) ?: return
                AppLogger.log(presenter.logTag + ".onCameraMoveStarted: radius:" + presenter.radius)
                val reloadPaused = presenter.isSetPickupPointMode
                val handler = presenter.handler
                val reloadRunnable = presenter.refreshTask
                // While reloads are paused, a pending reload is cancelled and no new one is
                // scheduled. Otherwise the same 750 ms debounce applies.
                if (reloadPaused) {
                    handler.removeCallbacks(reloadRunnable)
                } else {
                    handler.removeCallbacks(reloadRunnable)
                    handler.postDelayed(reloadRunnable, 750L)
                }
            }
        }
    }
}

/**
 * The radius of the map's visible region: from its center to its south-west corner, padded by 200
 * and at least 2000; null while the map has no visible region.
 */
private fun visibleRadius(map: ClusterManagerBase): Int? {
    val bounds = (map as ClusterMapController).map.projection.visibleRegion.latLngBounds ?: return null
    val corner = LatLngUtils.toLocationData(bounds.southwest)
    val center = LatLngUtils.toLocationData(bounds.center)
    return maxOf((LatLngUtils.distance(center, corner) + 200).roundToInt(), 2000)
}
