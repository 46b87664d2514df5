package ru.pelralin.troika.sdk.features.region.domain.models

/**
 * Parameters of `app_get_region`.
 *
 * @property languageId the language the region names are wanted in, such as "en" or "ru"
 */
data class GetRegionsParams(
    val languageId: String,
)
