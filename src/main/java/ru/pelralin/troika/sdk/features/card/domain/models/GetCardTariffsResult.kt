package ru.pelralin.troika.sdk.features.card.domain.models

/** The tariffs of the region, in the server's order. */
data class GetCardTariffsResult(
    val tariffs: List<CardTariffData>,
)
