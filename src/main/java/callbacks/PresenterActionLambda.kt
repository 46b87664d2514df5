/*
 * Runs one of three fragment actions chosen by kind, casting target and argument to the types that
 * action needs. Kind 0 and the fallback branch attach a ready cluster map to a presenter, derive a
 * search radius from the visible region, and reschedule the presenter's delayed reload. Kind 3
 * passes a tariff to the dialog's listener and then dismisses the dialog. Callers must pair each
 * kind with a matching target and argument, or a cast throws.
 */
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
 * kind selects the branch; target is the fragment and argument is either the map manager or the
 * tariff for that branch.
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
                // Radius from the visible region's center to its south-west corner, at least 2000
                val bounds = (someMap as ClusterMapController).map.projection.visibleRegion.latLngBounds
                val corner = bounds?.southwest?.let { LatLngUtils.toLocationData(it) }
                bounds?.northeast?.let { LatLngUtils.toLocationData(it) }
                val center = bounds?.let { LatLngUtils.toLocationData(it.center) }
                if (center != null && corner != null) {
                    // A margin of 200 is added to the distance before rounding. A distance of
                    // 1523.6 becomes 1724, which is below 2000 and is replaced by 2000. A distance
                    // of 3000.4 becomes 3200 and is kept.
                    val radius = (LatLngUtils.distance(center, corner) + 200).roundToInt()
                    presenter.radius = radius
                    if (radius == null || radius < 2000) {
                        presenter.radius = 2000
                    }
                    AppLogger.log("SelectDeliveryMethodViewPresenter.onCameraMoveStarted: radius:" + presenter.radius)
                    val handler = presenter.searchHandler
                    val reloadRunnable = presenter.reloadRunnable
                    // Removing the pending reload before posting it again debounces camera moves,
                    // so the reload runs only once 750 ms have passed since the last call.
                    handler.removeCallbacks(reloadRunnable)
                    handler.postDelayed(reloadRunnable, 750L)
                }
            }
            3 -> {
                (target as TariffDetailsBottomSheetDialogFragment).listener.onTariffSelected(argument as CardTariffData)
                target.dismiss()
            }
            else -> {
                // Kind 5 and any kind other than 0 and 3: the terminal list's ready cluster map.
                val presenter = (target as TerminalListFragment).presenter
                val someMap = argument as ClusterManagerBase
                // Unlike kind 0, this branch uses attachClusterManager and the presenter's own
                // logTag, handler and refreshTask.
                presenter.attachClusterManager(someMap)
                // Radius from the visible region's center to its south-west corner, at least 2000
                val bounds = (someMap as ClusterMapController).map.projection.visibleRegion.latLngBounds
                val corner = bounds?.southwest?.let { LatLngUtils.toLocationData(it) }
                bounds?.northeast?.let { LatLngUtils.toLocationData(it) }
                val center = bounds?.let { LatLngUtils.toLocationData(it.center) }
                if (center != null && corner != null) {
                    val radius = (LatLngUtils.distance(center, corner) + 200).roundToInt()
                    presenter.radius = radius
                    if (radius == null || radius < 2000) {
                        presenter.radius = 2000
                    }
                    AppLogger.log(presenter.logTag + ".onCameraMoveStarted: radius:" + presenter.radius)
                    // In set-pickup-point mode the pending refresh is cancelled and none is
                    // posted, so camera moves trigger no reload. Otherwise the refresh is
                    // debounced by 750 ms as in kind 0.
                    val reloadPaused = presenter.isSetPickupPointMode
                    val handler = presenter.handler
                    val reloadRunnable = presenter.refreshTask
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
}
