package ru.pelralin.troika.sdk.features.order.core.enumeration

/**
 * The payment state of an order, as reported in the "status" field of `app_get_order`.
 *
 * @property identifier the server's value for the status
 */
enum class OrderStatus(val identifier: String) {
    /** The invoice is issued and not paid yet. */
    PENDING("pending"),

    /** The order is paid. */
    PAID("paid");

    companion object {
        /** The status whose identifier matches, ignoring case; null for an empty or unknown one. */
        @JvmStatic
        fun fromIdentifier(identifier: String): OrderStatus? =
            values().firstOrNull { it.identifier.equals(identifier.trim(), ignoreCase = true) }
    }
}
