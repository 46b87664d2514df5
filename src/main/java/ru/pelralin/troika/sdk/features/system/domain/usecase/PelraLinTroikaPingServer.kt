package ru.pelralin.troika.sdk.features.system.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerError
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.system.sl.PelraLinTroikaSystem

/**
 * Checks that the server answers (`srv_ping`); success carries no value.
 */
class PelraLinTroikaPingServer(private val coroutineScope: CoroutineScope) {

    private val repository = PelraLinTroikaSystem.dependencies.systemRepository

    fun execute(
        params: PingServerParams,
        result: (PelraLinResult<Unit, PingServerError>) -> Unit,
    ) = coroutineScope.launchBackground {
        val requestResult = repository.pingServer(params)
        if (requestResult.isSuccess) {
            changeToUI { result(PelraLinResult.Success(Unit)) }
        }
        requestResult.exceptionOrNull()?.let {
            changeToUI { result(PelraLinResult.Failure(PingServerError(it))) }
        }
    }
}
