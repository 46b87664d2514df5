package ru.pelralin.troika.sdk.internal.features.auth.data.model

/**
 * One SMS code request: the phone it went to, the public code `app_auth` returned for it (emptied
 * once the wrong-code attempts run out) and when it was made, in epoch milliseconds (0 = none).
 */
internal data class LoginAttemptData(
    val phone: String,
    val publicCode: String,
    val lastAttemptTime: Long,
)
