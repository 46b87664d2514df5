package ru.pelralin.troika.sdk.features.card.domain.models

/**
 * Parameters of `app_get_tariff`.
 *
 * @property regionId the region whose tariffs are asked for; null asks for the selected region
 */
data class GetCardTariffsParams(
    val regionId: Long? = null,
)
