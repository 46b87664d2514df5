package ru.pelralin.troika.sdk.features.delivery.data.model.enumeration

/**
 * How a newly ordered card reaches the buyer.
 *
 * @property identifier the server's value, sent as the delivery "type" of an order
 */
enum class DeliveryType(val identifier: String) {
    /** Picked up at a pickup point chosen from the delivery variants. */
    PICKUP("pickup"),

    /** Brought by courier to a postal address. */
    COURIER("courier"),

    /** No delivery: the order has no new card. */
    NONE("none");

    companion object {
        /** The type whose identifier matches, ignoring case; [NONE] for an empty or unknown one. */
        @JvmStatic
        fun fromIdentifier(identifier: String?): DeliveryType =
            values().firstOrNull { it.identifier.equals(identifier?.trim(), ignoreCase = true) } ?: NONE
    }
}
