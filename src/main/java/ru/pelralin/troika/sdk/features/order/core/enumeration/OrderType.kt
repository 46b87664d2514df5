package ru.pelralin.troika.sdk.features.order.core.enumeration

/**
 * What one item of an order buys.
 *
 * @property identifier the server's value, sent as the item "type"
 */
enum class OrderType(val identifier: String) {
    /** A new card of a chosen card type, with a tariff loaded on it. */
    NEW_CARD("new_card"),

    /** A tariff or top-up for a card the buyer already has, named by its number. */
    OWN_CARD("own_card");

    companion object {
        /** The type whose identifier matches, ignoring case; null for a missing or unknown one. */
        @JvmStatic
        fun fromIdentifier(identifier: String?): OrderType? =
            values().firstOrNull { it.identifier.equals(identifier?.trim(), ignoreCase = true) }
    }
}
