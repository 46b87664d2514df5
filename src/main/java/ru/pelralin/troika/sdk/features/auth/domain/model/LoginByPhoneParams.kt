package ru.pelralin.troika.sdk.features.auth.domain.model

/**
 * Parameters of `app_auth`: the phone to send the SMS code to, and the device's push token with the
 * push service that issued it.
 */
data class LoginByPhoneParams(
    val phone: String,
    val token: String,
    val tokenType: TokenType,
) {
    /**
     * The push service a device token comes from.
     *
     * @property identifier the server's value, sent as "tokenType"
     */
    enum class TokenType(val identifier: String) {
        FCM("fcm"),
        HMS("hms");

        companion object {
            /** The type whose identifier matches, ignoring case; [FCM] for an unknown one. */
            @JvmStatic
            fun fromIdentifier(identifier: String?): TokenType =
                values().firstOrNull { it.identifier.equals(identifier?.trim(), ignoreCase = true) } ?: FCM
        }
    }
}
