package ru.pelralin.troika.sdk.features.card.domain.models

import android.nfc.Tag

/** The NFC tag of the card whose number is asked for; its UID is the card's serial. */
class GetCardNumberByCardTagParams(
    val tag: Tag,
)
