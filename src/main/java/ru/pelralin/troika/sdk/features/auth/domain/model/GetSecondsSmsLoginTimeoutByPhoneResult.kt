package ru.pelralin.troika.sdk.features.auth.domain.model

/** How many seconds are left before a new SMS code may be asked for the phone; 0 when it may now. */
data class GetSecondsSmsLoginTimeoutByPhoneResult(
    val seconds: Long,
)
