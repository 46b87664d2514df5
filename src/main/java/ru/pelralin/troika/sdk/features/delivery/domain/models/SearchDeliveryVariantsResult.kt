package ru.pelralin.troika.sdk.features.delivery.domain.models

/** The delivery variants found near the asked place, nearest first as the server sends them. */
data class SearchDeliveryVariantsResult(
    val deliveryVariants: List<DeliveryVariantData>,
)
