/*
 * Handles the server reply that gates a region choice. On success it calls selectRegion on a new
 * PelraLinTroikaSelectRegion, shows the region name in the view, and then reports the region as
 * selected. On failure the error is cast to PingServerError, and the throwable given to its
 * callback goes to onRegionError together with the region.
 */
package app.region

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerError

class SelectRegionResultHandler(
    private val presenter: RegionSelectorPresenter,
    private val region: RegionData
) : (PelraLinResult<Unit, *>) -> Unit {
    override fun invoke(result: PelraLinResult<Unit, *>) {
        if (result is PelraLinResult.Failure) {
            (result.error as PingServerError).handleThrowable { error ->
                presenter.onRegionError(region, error)
            }
        } else if (result is PelraLinResult.Success) {
            PelraLinTroikaSelectRegion().selectRegion(region)
            presenter.view.setRegion(region.name)
            presenter.onRegionSelected(region)
        }
    }
}
