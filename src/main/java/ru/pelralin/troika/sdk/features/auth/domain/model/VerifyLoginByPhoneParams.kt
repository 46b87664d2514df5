package ru.pelralin.troika.sdk.features.auth.domain.model

/**
 * Parameters of `app_auth_confirm`: the phone, the public code `app_auth` returned and the secret
 * code from the SMS.
 */
data class VerifyLoginByPhoneParams(
    val phone: String,
    val codePublic: String,
    val codeSecret: String,
)
