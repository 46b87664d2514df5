/*
 * Forwards a device location to the map screen that owns the presenter. Kind 0 treats the
 * presenter as the select-delivery presenter, and any other kind as the terminal-list presenter.
 * In both branches a null location is ignored, the coordinates set the current-location marker,
 * and the camera moves only when moveCamera is set.
 */
package app.delivery

import android.location.Location
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter

internal class LocationHandler(
    private val presenter: BasePresenter<*>,
    private val moveCamera: Boolean,
    private val kind: Int,
) : (Location?) -> Unit {
    override operator fun invoke(location: Location?) {
        onLocationReceived(location)
    }

    private fun onLocationReceived(location: Location?) {
        if (kind == 0) {
            if (location != null) {
                // The kind must match the presenter's actual class, or this cast throws
                // ClassCastException; the same holds for the terminal branch.
                val selectPresenter = presenter as SelectDeliveryMethodViewPresenter
                // toFloat keeps about seven significant digits, so a latitude of 55.755826 becomes
                // roughly 55.75583.
                val data = LocationData(location.latitude.toFloat(), location.longitude.toFloat())
                (selectPresenter.viewState as SelectDeliveryMethodView).updateMarkerCurrentLocation(data)
                if (moveCamera) {
                    val mapView = selectPresenter.viewState as SelectDeliveryMethodView
                    mapView.moveCameraTo(data, true, 7.0f)
                }
            }
        } else if (location != null) {
            val terminalPresenter = presenter as TerminalListViewPresenter
            val data = LocationData(location.latitude.toFloat(), location.longitude.toFloat())
            (terminalPresenter.viewState as TerminalListView).updateMarkerCurrentLocation(data)
            if (moveCamera) {
                val mapView = terminalPresenter.viewState as TerminalListView
                mapView.moveCameraTo(data, true, 7.0f)
            }
        }
    }
}
