/*
 * Holds the body of an order-creation request: organisation, contact, payment and delivery data,
 * all optional and null by default, plus a fixed message type.
 */
package ru.pelralin.troika.sdk.internal.features.order.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Four properties differ from their JSON keys: orgName is "name", lastName is "surname",
 * paymentInfo is "orderData" and deliveryInfo is "deliveryData".
 */
@JsonClass(generateAdapter = true)
internal class CreateOrderBodyRequest(
    @Json(name = "vatNumber")       val vatNumber: String? = null,
    @Json(name = "legalEntityTypeId")         val legalEntityTypeId: Int?         = null,
    @Json(name = "name")            val orgName: String? = null,
    @Json(name = "email")           val email: String? = null,
    @Json(name = "phone")           val phone: String? = null,
    @Json(name = "firstname")       val firstName: String? = null,
    @Json(name = "surname")         val lastName: String? = null,
    @Json(name = "orderData")       val paymentInfo: List<OrderPaymentInfoRequest>? = null,
    @Json(name = "deliveryData")    val deliveryInfo: OrderDeliveryInfoRequest? = null
): PelraLinTroikaBodyRequest{
    /**
     * Transient and missing from the adapter's key list, so msgType is never read from or written
     * to the JSON body.
     */
    @Transient
    override val msgType: String = "app_create_order"
}
