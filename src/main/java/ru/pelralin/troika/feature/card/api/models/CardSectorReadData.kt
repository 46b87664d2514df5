package ru.pelralin.troika.feature.card.api.models

import java.io.Serializable

/**
 * A sector as read from the card: its number, the id of the server key that opened it and its
 * blocks.
 */
data class CardSectorReadData(
    val number: Int,
    val keyId: Int,
    val blocks: List<CardBlockData>,
) : Serializable
