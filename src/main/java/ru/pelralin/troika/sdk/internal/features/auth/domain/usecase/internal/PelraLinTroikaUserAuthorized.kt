/*
 * Reports the user as authorized when a current auth token is non-empty and the SDK key store says
 * a key was generated for it; otherwise it fails with RequiredAuthorizationThrowable.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

import sdk.TroikaSdk
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.features.auth.domain.usecase.AuthTokenUseCase
import ru.pelralin.troika.sdk.internal.features.core.domain.model.execption.RequiredAuthorizationThrowable

/**
 * Авторизован ли пользователь
 */
internal class PelraLinTroikaUserAuthorized {

    /**
     * This is read from the SDK singleton when the instance is constructed.
     */
    private val keyStore: KeyStore = TroikaSdk.INSTANCE.storeHelper

    fun execute(): Result<Unit> {
        val token = AuthTokenUseCase.current()
        // The key check runs even for an empty token, and both conditions must hold below.
        val keyGenerated = keyStore.isKeyGenerated(token)

        if (token.isNotEmpty() && keyGenerated) {
            return Result.success(Unit)
        }

        return Result.failure(RequiredAuthorizationThrowable())
    }
}
