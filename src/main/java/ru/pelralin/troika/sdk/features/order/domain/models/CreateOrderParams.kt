package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable

/**
 * An order to create with `app_create_order`. An organisation's order ([orderForOrganization])
 * names the [organization]; orders with new cards need [deliveryInfo]. An empty [phone] is replaced
 * by the signed-in phone when the order is sent, and an empty [email] by the organisation's email.
 */
data class CreateOrderParams(
    val orderForOrganization: Boolean,
    val organization: Organization?,
    val email: String?,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val paymentInfo: List<OrderPaymentInfoParams>,
    val deliveryInfo: OrderDeliveryInfoParams?,
) : Serializable {

    /**
     * The organisation an order is made for.
     *
     * @property vatNumber the organisation's tax number (INN)
     * @property legalEntityTypeId the id of its legal form
     */
    data class Organization(
        val vatNumber: String?,
        val legalEntityTypeId: Int?,
        val name: String?,
        val email: String?,
    ) : Serializable

    /**
     * Collects an order across the ordering screens; it travels between them in screen arguments,
     * so it is Serializable and can be built more than once.
     */
    class Builder : Serializable {
        private var orderForOrganization: Boolean = false
        private var organization: Organization? = null
        private var email: String? = null
        private var phone: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var paymentInfo: List<OrderPaymentInfoParams> = emptyList()
        private var deliveryInfo: OrderDeliveryInfoParams? = null

        fun orderForOrganization(orderForOrganization: Boolean) = apply { this.orderForOrganization = orderForOrganization }

        fun organization(organization: Organization?) = apply { this.organization = organization }

        fun email(email: String?) = apply { this.email = email }

        fun phone(phone: String?) = apply { this.phone = phone }

        fun firstName(firstName: String?) = apply { this.firstName = firstName }

        fun lastName(lastName: String?) = apply { this.lastName = lastName }

        fun paymentInfo(paymentInfo: List<OrderPaymentInfoParams>) = apply { this.paymentInfo = paymentInfo.toList() }

        fun deliveryInfo(deliveryInfo: OrderDeliveryInfoParams?) = apply { this.deliveryInfo = deliveryInfo }

        fun build() = CreateOrderParams(
            orderForOrganization = orderForOrganization,
            organization = organization,
            email = email,
            phone = phone.orEmpty(),
            firstName = firstName,
            lastName = lastName,
            paymentInfo = paymentInfo,
            deliveryInfo = deliveryInfo,
        )
    }
}
