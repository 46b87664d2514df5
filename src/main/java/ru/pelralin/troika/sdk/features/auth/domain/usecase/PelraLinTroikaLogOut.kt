package ru.pelralin.troika.sdk.features.auth.domain.usecase

import ru.pelralin.troika.sdk.internal.features.auth.data.storage.AuthTokenStorage
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.LoginAttemptsStorage
import ru.pelralin.troika.sdk.internal.features.auth.data.storage.VerifySmsAttemptsStorage
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth
import ru.pelralin.troika.sdk.internal.features.system.data.storage.NotificationCountStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportToken

/**
 * Signs the user out: deletes the phone's key pair, the stored phone and the SDK's per-user
 * records (login attempts, wrong-code count, notification count, support token).
 */
class PelraLinTroikaLogOut {

    fun execute() {
        val phone = AuthTokenUseCase.current()
        if (phone.isNotEmpty()) {
            PelraLinTroikaAuth.dependencies.coreModule.provideKeyStoreHelper().removeKeyPair(phone)
        }
        AuthTokenStorage().clear()
        LoginAttemptsStorage().clear()
        VerifySmsAttemptsStorage().clear()
        SupportToken().clear()
        // Written rather than cleared, so the count's subscriber learns it is 0.
        NotificationCountStorage().write(0)
    }
}
