package ru.pelralin.troika.sdk.internal.features.auth.data

import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData
import ru.pelralin.troika.sdk.internal.features.auth.data.source.AuthRemoteDataSource
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.AuthTokenStorage
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.VerifySmsAttemptsStorage
import ru.pelralin.troika.sdk.internal.features.auth.domain.AuthRepository
import ru.pelralin.troika.sdk.internal.features.auth.domain.mappers.toBaseBodyRequest
import ru.pelralin.troika.sdk.internal.features.auth.domain.model.exception.LoginByPhoneSDKThrowable
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.SaveLastLoginAttemptTimeUseCase

/**
 * Sends the login calls through [remoteDataSource] and keeps the SDK's record of them: the login
 * attempt (phone, public code, time) after `app_auth`, the authorised phone after
 * `app_auth_confirm`.
 */
internal class AuthRepositoryImpl(
    private val remoteDataSource: AuthRemoteDataSource,
) : AuthRepository {

    override suspend fun loginByPhone(params: LoginByPhoneParams): Result<Unit> =
        remoteDataSource.loginByPhone(params.toBaseBodyRequest()).mapCatching { response ->
            val publicCode = response.message?.body?.codePublic
            // Without the public code the SMS code can't be confirmed, so the call has failed.
            if (publicCode.isNullOrEmpty()) throw LoginByPhoneSDKThrowable.EmptyPublicCodeResponseThrowable()
            SaveLastLoginAttemptTimeUseCase().execute(
                LoginAttemptData(
                    phone = params.phone,
                    publicCode = publicCode,
                    lastAttemptTime = System.currentTimeMillis(),
                )
            )
            // A new code starts a new count of wrong entries.
            VerifySmsAttemptsStorage().write(0L)
        }

    override suspend fun verifyLoginByPhone(params: VerifyLoginByPhoneParams): Result<Unit> =
        // The data source has made the phone's key pair and sent its public half with the code.
        remoteDataSource.verifyLoginByPhone(params.toBaseBodyRequest()).map {
            AuthTokenStorage().write(params.phone)
            VerifySmsAttemptsStorage().write(0L)
            // The code is used up: a later login sends a new one instead of reusing this attempt.
            SaveLastLoginAttemptTimeUseCase().execute(
                LoginAttemptData(phone = params.phone, publicCode = "", lastAttemptTime = 0L)
            )
        }
}
