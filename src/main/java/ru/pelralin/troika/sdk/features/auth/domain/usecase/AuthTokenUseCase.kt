package ru.pelralin.troika.sdk.features.auth.domain.usecase

import ru.pelralin.troika.sdk.internal.features.auth.data.storage.AuthTokenStorage

/**
 * The stored auth token: the phone that confirmed its SMS code, or "" before that.
 */
object AuthTokenUseCase {

	fun current(): String = AuthTokenStorage().read()
}
