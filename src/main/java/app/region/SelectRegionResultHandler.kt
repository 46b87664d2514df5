package app.region

import app.loader.ActionDispatcher
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerError

/**
 * Handles the server ping made before switching region. On failure, the error must be a
 * PingServerError and is passed with action 14, the presenter and the region.
 */
class SelectRegionResultHandler(
    private val presenter: RegionSelectorPresenter,
    private val region: RegionData
) : (PelraLinResult<Unit, *>) -> Unit {
    override fun invoke(result: PelraLinResult<Unit, *>) {
        if (result is PelraLinResult.Failure) {
            (result.error as PingServerError).handleThrowable(
                ActionDispatcher(
                    14,
                    presenter,
                    region
                )
            )
        } else if (result is PelraLinResult.Success) {
            // Order matters: the region is stored first, then shown, then the presenter is
            // notified.
            PelraLinTroikaSelectRegion().selectRegion(region)
            presenter.view.showSelectedRegion(regionName = region.name)
            presenter.onRegionSelected(region)
        }
    }
}
