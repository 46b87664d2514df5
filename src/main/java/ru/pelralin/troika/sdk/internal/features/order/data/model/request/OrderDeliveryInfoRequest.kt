/*
 * Describes how an order is delivered: delivery type, service and variant ids, postal address, and
 * the recipient's name and phone. Every field is an optional string that defaults to null.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property name matches its JSON key exactly, so the adapter renames nothing.
 */
@JsonClass(generateAdapter = true)
internal class OrderDeliveryInfoRequest(
    @Json(name = "type")                val type: String? = null,
    @Json(name = "deliveryServiceId")   val deliveryServiceId: String? = null,
    @Json(name = "deliveryVariantId")   val deliveryVariantId: String? = null,
    @Json(name = "postAddressZip")      val postAddressZip: String? = null,
    @Json(name = "postAddressStreet")   val postAddressStreet: String? = null,
    @Json(name = "postAddressHouse")    val postAddressHouse: String? = null,
    @Json(name = "firstname")           val firstname: String? = null,
    @Json(name = "surname")             val surname: String? = null,
    @Json(name = "phone")               val phone: String? = null
)
