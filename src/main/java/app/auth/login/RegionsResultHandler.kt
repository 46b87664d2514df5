/*
 * Handles the reply to a regions request during login confirmation. On success it caches the
 * region list and then requests card tariffs. On failure it hands the error to
 * LoginConfirmRegionsErrorHandler and tariffs are not fetched.
 */
package app.auth.login

import com.orhanobut.hawk.Hawk
import moxy.presenterScope
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsError
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsResult
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter

class RegionsResultHandler(
    private val presenter: LoginConfirmViewPresenter
) : Function1<PelraLinResult<out GetRegionsResult, out GetRegionsError>, Unit> {
    override fun invoke(it: PelraLinResult<out GetRegionsResult, out GetRegionsError>) {
        if (it is PelraLinResult.Failure) {
            it.error.handleError(LoginConfirmRegionsErrorHandler(presenter))
        } else if (it is PelraLinResult.Success) {
            val settingsManager = presenter.settingsManager
            val regions = it.value.regions
            // ensureInitialized runs before Hawk.put. The region list is written under the key
            // "regions" before the tariff request starts, and that request's result goes to
            // CardTariffsResultHandler.
            settingsManager.ensureInitialized()
            Hawk.put("regions", regions)
            PelraLinTroikaGetCardTariffs(presenter.presenterScope).execute(
                GetCardTariffsParams(),
                CardTariffsResultHandler(presenter)
            )
        }
    }
}
