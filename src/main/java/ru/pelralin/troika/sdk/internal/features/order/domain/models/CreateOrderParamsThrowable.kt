package ru.pelralin.troika.sdk.internal.features.order.domain.models

/**
 * Why CreateOrderParams were refused before any request was sent; each subclass names the first
 * missing or malformed field that CreateOrderParamsValidator found.
 */
sealed class CreateOrderParamsThrowable(message: String) : Throwable(message) {
    class ErrorNeedOrganization : CreateOrderParamsThrowable("An organisation's order needs the organisation")
    class ErrorNeedEmail : CreateOrderParamsThrowable("The email is missing or malformed")
    class ErrorNeedPaymentInfo : CreateOrderParamsThrowable("The order has no items")
    class ErrorNeedDeliveryInfo : CreateOrderParamsThrowable("An order with new cards needs delivery info")
    class ErrorNeedDeliveryType : CreateOrderParamsThrowable("The delivery type is missing")
    class ErrorNeedDeliveryVariantId : CreateOrderParamsThrowable("The delivery variant is missing")
    class ErrorNeedDeliveryFirstName : CreateOrderParamsThrowable("The recipient's first name is missing")
    class ErrorNeedDeliveryLastName : CreateOrderParamsThrowable("The recipient's last name is missing")
    class ErrorNeedPostAddressZip : CreateOrderParamsThrowable("The postal code is missing or too short")
    class ErrorNeedPostAddressStreet : CreateOrderParamsThrowable("The street is missing")
    class ErrorNeedPostAddressHouse : CreateOrderParamsThrowable("The house is missing")
}
