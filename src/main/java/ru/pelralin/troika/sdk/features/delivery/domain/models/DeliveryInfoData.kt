package ru.pelralin.troika.sdk.features.delivery.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType

/**
 * How an order is delivered, as reported by `app_get_order`. The postal address fields are filled
 * for [DeliveryType.COURIER]; [deliveryVariantId] for [DeliveryType.PICKUP].
 */
data class DeliveryInfoData(
    val type: DeliveryType,
    val deliveryServiceId: String,
    val deliveryVariantId: String,
    val postAddressZip: String,
    val postAddressStreet: String,
    val postAddressHouse: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
) : Serializable
