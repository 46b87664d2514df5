package ru.pelralin.troika.sdk.features.auth.domain.model

/** A successful `app_auth_confirm`: the user is signed in and the device key is registered. */
class VerifyLoginByPhoneData
