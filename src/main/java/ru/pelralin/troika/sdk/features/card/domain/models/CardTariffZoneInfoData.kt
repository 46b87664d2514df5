package ru.pelralin.troika.sdk.features.card.domain.models

import java.io.Serializable

/**
 * The zones a tariff covers and the zone it is currently set to.
 */
data class CardTariffZoneInfoData(
    val zones: List<CardTariffZoneData>,
    val current: CardTariffZoneData,
) : Serializable
