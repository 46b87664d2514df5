package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData

/**
 * How the new cards of an order are to be delivered, and to whom. For [DeliveryType.PICKUP] the
 * chosen [deliveryPickupVariant] gives [deliveryVariantId] and [deliveryServiceId]; for
 * [DeliveryType.COURIER] the postal address fields are used. An empty [phone] is replaced by the
 * signed-in phone when the order is sent.
 */
data class OrderDeliveryInfoParams(
    val type: DeliveryType?,
    val deliveryServiceId: String?,
    val deliveryVariantId: String?,
    val postAddressZip: String?,
    val postAddressStreet: String?,
    val postAddressHouse: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String,
    val deliveryPickupVariant: DeliveryVariantData?,
) : Serializable {

    class Builder : Serializable {
        private var type: DeliveryType? = null
        private var deliveryServiceId: String? = null
        private var deliveryVariantId: String? = null
        private var postAddressZip: String? = null
        private var postAddressStreet: String? = null
        private var postAddressHouse: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var phone: String? = null
        private var deliveryPickupVariant: DeliveryVariantData? = null

        fun type(type: DeliveryType?) = apply { this.type = type }

        /** Sets the pickup variant together with its variant and service ids. */
        fun deliveryPickupVariant(variant: DeliveryVariantData?) = apply {
            this.deliveryPickupVariant = variant
            this.deliveryVariantId = variant?.id
            this.deliveryServiceId = variant?.deliveryServiceId
        }

        fun deliveryServiceId(deliveryServiceId: String?) = apply { this.deliveryServiceId = deliveryServiceId }

        fun deliveryVariantId(deliveryVariantId: String?) = apply { this.deliveryVariantId = deliveryVariantId }

        fun postAddressZip(postAddressZip: String?) = apply { this.postAddressZip = postAddressZip }

        fun postAddressStreet(postAddressStreet: String?) = apply { this.postAddressStreet = postAddressStreet }

        fun postAddressHouse(postAddressHouse: String?) = apply { this.postAddressHouse = postAddressHouse }

        fun firstName(firstName: String?) = apply { this.firstName = firstName }

        fun lastName(lastName: String?) = apply { this.lastName = lastName }

        fun phone(phone: String?) = apply { this.phone = phone }

        fun build() = OrderDeliveryInfoParams(
            type = type,
            deliveryServiceId = deliveryServiceId,
            deliveryVariantId = deliveryVariantId,
            postAddressZip = postAddressZip,
            postAddressStreet = postAddressStreet,
            postAddressHouse = postAddressHouse,
            firstName = firstName,
            lastName = lastName,
            phone = phone.orEmpty(),
            deliveryPickupVariant = deliveryPickupVariant,
        )
    }
}
