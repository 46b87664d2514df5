package ru.pelralin.troika.sdk.internal.features.card.domain.models

/**
 * Parameters of `app_get_cardnumber`.
 *
 * @property serial the card chip's serial (the NFC tag UID as hex)
 */
internal data class GetCardNumberBySerialParams(
    val serial: String,
)
