package ru.pelralin.troika.feature.card.api.models

/**
 * The sectors the server asks to write and the sectors as last read from the card.
 */
data class FilterSectorsToWriteUseCaseParams(
    val sectorsToWrite: List<CardWriteSectorData>,
    val currentCardSectors: List<CardSectorReadData>,
)
