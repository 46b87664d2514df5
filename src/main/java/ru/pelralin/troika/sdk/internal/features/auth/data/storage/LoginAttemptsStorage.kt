/*
 * Keeps the list of per-phone login attempts in the SDK base storage under one fixed key, with an
 * empty list declared as its default.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage
import ru.pelralin.troika.sdk.internal.features.auth.data.model.LoginAttemptData

/**
 * Сохранение данных по авторизации
 */
internal class LoginAttemptsStorage : PelraLinTroikaBaseStorage<List<LoginAttemptData>>() {

    /**
     * The getter returns the same constant on each call, and key delegates to it.
     */
    val storageKey: String
        get() = "LOGIN_ATTEMPTS"

    override val key: String get() = storageKey

    override val default: List<LoginAttemptData> = emptyList()

}
