package ru.pelralin.troika.sdk.internal.features.delivery.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "deliveryData" of `app_get_order`, with the same keys an order is created with
 * (OrderDeliveryInfoRequest). Every property defaults to null.
 */
@JsonClass(generateAdapter = true)
internal class DeliveryInfoResponse(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "deliveryServiceId")
    var deliveryServiceId: String? = null,
    @Json(name = "deliveryVariantId")
    var deliveryVariantId: String? = null,
    @Json(name = "postAddressZip")
    var postAddressZip: String? = null,
    @Json(name = "postAddressStreet")
    var postAddressStreet: String? = null,
    @Json(name = "postAddressHouse")
    var postAddressHouse: String? = null,
    @Json(name = "firstname")
    var firstname: String? = null,
    @Json(name = "surname")
    var surname: String? = null,
    @Json(name = "phone")
    var phone: String? = null,
)
