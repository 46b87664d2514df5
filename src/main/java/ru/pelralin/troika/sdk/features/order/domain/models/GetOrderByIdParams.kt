package ru.pelralin.troika.sdk.features.order.domain.models

/** The order to read back with `app_get_order`. */
data class GetOrderByIdParams(
    val id: Int,
)
