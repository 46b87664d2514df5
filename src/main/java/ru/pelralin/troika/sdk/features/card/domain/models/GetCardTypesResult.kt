package ru.pelralin.troika.sdk.features.card.domain.models

/** The kinds of new card that can be ordered. */
data class GetCardTypesResult(
    val cardTypes: List<CardTypeData>,
)
