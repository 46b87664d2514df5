/*
 * Marks a single push notification, chosen by params, as read through the system repository. The
 * repository call runs in launchBackground on the given scope, and the outcome goes to the
 * callback inside changeToUI.
 */
package ru.pelralin.troika.sdk.features.system.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadData
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadResult
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadServerError
import ru.pelralin.troika.sdk.internal.features.system.sl.PelraLinTroikaSystem

class PelraLinTroikaMarkPushAsRead(private val coroutineScope: CoroutineScope) {

    /**
     * Captured when this instance is created; later changes to PelraLinTroikaSystem.dependencies
     * are not seen here.
     */
    private val dependencies = PelraLinTroikaSystem.dependencies
    /**
     * Also fixed at construction, so swapping the system dependencies later does not change where
     * requests go.
     */
    private val repository = dependencies.systemRepository

    fun execute(params: MarkPushAsReadParams, result: (PelraLinResult<MarkPushAsReadResult, MarkPushAsReadServerError>) -> Unit) = coroutineScope.launchBackground {
        val requestResult: Result<MarkPushAsReadData> = repository.markPushAsRead(params)
        if (requestResult.isSuccess) {
            changeToUI {
                // The returned MarkPushAsReadData is ignored; success is signalled only by a new
                // MarkPushAsReadResult with no arguments.
                result(PelraLinResult.Success(MarkPushAsReadResult()))
            }
        }
        // Only runs when the request failed; the thrown exception is wrapped unchanged in
        // MarkPushAsReadServerError.
        requestResult.exceptionOrNull()?.let {
            changeToUI {
                result(PelraLinResult.Failure(MarkPushAsReadServerError(it)))
            }
        }
    }
}
