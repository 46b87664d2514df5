package ru.pelralin.troika.sdk.features.card.core.enumeration

/**
 * A kind of transport a tariff or a recorded ticket is valid on, as listed in "transportTypes".
 *
 * @property identifier the server's value for the transport
 */
enum class TransportType(val identifier: String) {
    METRO("metro"),
    TRAM("tram"),
    BUS("bus"),
    TROLLEYBUS("trolleybus"),
    TRAIN("train");

    companion object {
        /** The transport whose identifier matches, ignoring case; null for an unknown one. */
        @JvmStatic
        fun fromIdentifier(identifier: String?): TransportType? =
            values().firstOrNull { it.identifier.equals(identifier?.trim(), ignoreCase = true) }
    }
}
