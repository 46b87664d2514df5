package ru.pelralin.troika.sdk.features.region.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsError
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsParams
import ru.pelralin.troika.sdk.features.region.domain.models.GetRegionsResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.region.sl.PelraLinTroikaRegion

/**
 * Loads the regions (`app_get_region`), named in the app's current language.
 */
class PelraLinTroikaGetRegions(private val coroutineScope: CoroutineScope) {

    private val dependencies = PelraLinTroikaRegion.dependencies
    private val repository = dependencies.regionRepository

    fun execute(
        result: (PelraLinResult<GetRegionsResult, GetRegionsError>) -> Unit,
    ) = coroutineScope.launchBackground {
        val params = GetRegionsParams(languageId = dependencies.coreModule.provideManageLocale().localeLanguage())
        val requestResult = repository.getRegions(params)
        requestResult.getOrNull()?.let {
            changeToUI { result(PelraLinResult.Success(it)) }
        }
        requestResult.exceptionOrNull()?.let {
            changeToUI { result(PelraLinResult.Failure(GetRegionsError(it))) }
        }
    }
}
