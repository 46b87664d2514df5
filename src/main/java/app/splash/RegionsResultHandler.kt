/*
 * Handles the regions result in the splash loading chain. On success it stores the region list
 * under the "regions" Hawk key and starts the card-tariffs request, with TariffsResultHandler
 * continuing the chain. On failure the error goes to SplashErrorHandler in mode 0, whose retry
 * reruns the regions request. A result that is neither Success nor Failure is ignored.
 */
package app.splash

import com.orhanobut.hawk.Hawk

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsError
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsResult
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter
import moxy.presenterScope

class RegionsResultHandler(private val presenter: SplashViewPresenter) : Function1<PelraLinResult<*, *>, Unit> {

    override fun invoke(result: PelraLinResult<*, *>) {
        if (result !is PelraLinResult.Failure) {
            if (result is PelraLinResult.Success) {
                // The cast expects a GetRegionsResult, and any other value type throws
                // ClassCastException.
                val regions = (result.value as GetRegionsResult).regions
                // The settings must be set up before the new regions are written over the old ones.
                presenter.settingsManager.ensureInitialized()
                Hawk.put("regions", regions)
                PelraLinTroikaGetCardTariffs(presenter.presenterScope).execute(GetCardTariffsParams(), TariffsResultHandler(presenter))
            }
        } else {
            (result.error as GetRegionsError).handleThrowable(SplashErrorHandler(presenter, 0))
        }
    }
}
