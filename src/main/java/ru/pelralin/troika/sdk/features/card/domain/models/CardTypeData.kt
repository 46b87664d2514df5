package ru.pelralin.troika.sdk.features.card.domain.models

import java.io.Serializable

/**
 * A kind of new card that can be ordered (`app_get_cardtype`). Price and deposit are the server's
 * strings; the deposit is charged per card on top of the price.
 */
data class CardTypeData(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val price: String,
    val deposit: String,
) : Serializable
