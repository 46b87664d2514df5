/*
 * Callback for the delivery-method fragment. Kind 0 forwards a chosen delivery variant to the
 * presenter, and any other kind sets up a newly delivered cluster map. Map setup stores the map on
 * the fragment, attaches it to the presenter, centers the camera on the default location and then
 * installs the ready and click listeners.
 */
package callbacks

import app.map.cluster.ClusterMapController
import maps.ClusterManagerBase
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

class SelectDeliveryMethodLambda(
    private val fragment: SelectDeliveryMethodFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) {
            fragment.presenter.selectDeliveryVariant(arg as DeliveryVariantData)
            return
        }
        // Any kind other than 0 expects a ClusterManagerBase, so an argument of another type fails
        // the cast.
        val managerArg = arg as ClusterManagerBase
        fragment.map = managerArg
        val presenter: SelectDeliveryMethodViewPresenter = fragment.presenter
        presenter.attachMap(managerArg)
        (presenter.getViewState() as SelectDeliveryMethodView)
            .moveCameraTo(LocationData.DEFAULT_LOCATION, true, 7f)
        presenter.onMapReady()
        // The ready listener reuses PresenterActionLambda kind 0 to recompute the radius. The
        // first click listener moves the camera to the LocationData it receives, one zoom level
        // closer. The second is a kind 0 instance of this class that selects the received delivery
        // variant.
        fragment.map?.let { m ->
            m.clearItems()
            m.setOnReadyListener(PresenterActionLambda(0, fragment, managerArg))
            m.setClickListeners({ presenter.viewState.moveCameraTo(it as LocationData, true, (m as ClusterMapController).map.cameraPosition.zoom + 1) },
                SelectDeliveryMethodLambda(fragment, 0))
        }
    }
}
