package ru.pelralin.troika.feature.card.api.models

import java.io.Serializable

/**
 * One block of a card sector: its number inside the sector (0..3) and its 16 bytes as Base64, as
 * the server sends and reads them. Two blocks hold the same data when the Base64 texts are equal.
 */
data class CardBlockData(
    val number: Int,
    val data: String?,
) : Serializable
