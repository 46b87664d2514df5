package ru.pelralin.troika.sdk.features.auth.domain.model

/**
 * A successful `app_auth`: the SMS code was sent to [phone]; [code] is the public half of the
 * code pair, sent back with the secret code the user types.
 */
data class LoginByPhoneData(
    val phone: String,
    val code: String,
)
