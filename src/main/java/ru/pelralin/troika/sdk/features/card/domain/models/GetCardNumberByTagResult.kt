package ru.pelralin.troika.sdk.features.card.domain.models

/** The printed number of the card whose chip serial was read (`app_get_cardnumber`). */
data class GetCardNumberByTagResult(
    val cardNumber: String,
)
