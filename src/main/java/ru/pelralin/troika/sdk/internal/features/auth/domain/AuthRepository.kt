/*
 * Domain contract for the two login-by-phone steps, starting a login and verifying it; each
 * reports only success or failure through Result with no payload.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain

import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams

internal interface AuthRepository {

    suspend fun loginByPhone(params: LoginByPhoneParams): Result<Unit>

    suspend fun verifyLoginByPhone(params: VerifyLoginByPhoneParams): Result<Unit>
}
