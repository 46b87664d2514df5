package ru.pelralin.troika.sdk.features.card.core.enumeration

/**
 * The fare zone a tariff is valid in, as sent in the tariff's "tariffZone" field.
 *
 * @property identifier the server's value for the zone
 */
enum class TariffZone(val identifier: String) {
    A("A"),
    B("B"),
    BOTH("AB");

    companion object {
        /** The zone whose identifier matches, ignoring case; null for an empty or unknown one. */
        @JvmStatic
        fun fromIdentifier(tariffZone: String?): TariffZone? =
            values().firstOrNull { it.identifier.equals(tariffZone?.trim(), ignoreCase = true) }
    }
}
