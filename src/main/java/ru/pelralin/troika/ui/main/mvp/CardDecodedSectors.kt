/*
 * Carries an integer success percentage together with a list of card sector read data, and is
 * marked Serializable.
 */
package ru.pelralin.troika.ui.main.mvp

import java.io.Serializable
import ru.pelralin.troika.feature.card.api.models.CardSectorReadData

data class CardDecodedSectors(
    val successPercent: Int,
    val sectors: List<CardSectorReadData>,
) : Serializable
