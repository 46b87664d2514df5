package ru.pelralin.troika.sdk.features.card.domain.models

import java.io.Serializable

/**
 * One fare zone of a tariff: its name, description, images (SVG and PNG URLs) and display color.
 */
data class CardTariffZoneData(
    val id: String,
    val name: String,
    val description: String,
    val imageSvg: String,
    val imagePng: String,
    val color: String,
) : Serializable
