/*
 * Marks all push notifications as read through the system repository and reports the outcome
 * through a callback. execute runs the repository call in launchBackground on the given scope,
 * then calls the callback inside changeToUI.
 */
package ru.pelralin.troika.sdk.features.system.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadResult
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadServerError
import ru.pelralin.troika.sdk.internal.features.system.sl.PelraLinTroikaSystem

class PelraLinTroikaMarkAllPushAsRead(private val coroutineScope: CoroutineScope) {

    /**
     * Read once at construction, so whatever PelraLinTroikaSystem.dependencies holds then is
     * used for every later execute call.
     */
    private val dependencies = PelraLinTroikaSystem.dependencies
    /**
     * Built from the same snapshot as dependencies, so every execute call on this instance uses
     * this repository.
     */
    private val repository = dependencies.systemRepository

    fun execute(params: MarkAllPushAsReadParams, result: (PelraLinResult<MarkAllPushAsReadResult, MarkAllPushAsReadServerError>) -> Unit) = coroutineScope.launchBackground {
        val requestResult: Result<MarkAllPushAsReadData> = repository.markAllPushAsRead(params)
        if (requestResult.isSuccess) {
            changeToUI {
                // The MarkAllPushAsReadData in the successful Result is dropped; the caller gets a
                // new MarkAllPushAsReadResult with no arguments.
                result(PelraLinResult.Success(MarkAllPushAsReadResult()))
            }
        }
        // A Kotlin Result is either a success or a failure, so only one of these two branches runs
        // for a given request.
        requestResult.exceptionOrNull()?.let {
            changeToUI {
                result(PelraLinResult.Failure(MarkAllPushAsReadServerError(it)))
            }
        }
    }
}
