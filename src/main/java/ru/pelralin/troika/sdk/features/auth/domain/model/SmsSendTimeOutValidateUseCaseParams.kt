package ru.pelralin.troika.sdk.features.auth.domain.model

/** The phone whose SMS timeout is checked before a new code is asked for. */
data class SmsSendTimeOutValidateUseCaseParams(
    val phone: String,
)
