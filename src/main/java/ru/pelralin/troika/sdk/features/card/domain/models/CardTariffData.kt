package ru.pelralin.troika.sdk.features.card.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.core.enumeration.TransportType

/**
 * A tariff that can be bought or topped up, as returned by `app_get_tariff`. Serializable because
 * it travels in screen arguments and is cached in Hawk under "card_tariffs".
 *
 * Prices are kept as the server's strings (for example "100" or "3 000"); callers parse them.
 */
data class CardTariffData(
    val id: String,
    val regionId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val currencyId: String,
    val priceMin: String,
    val priceMax: String,
    val tariffGroup: TariffGroup?,
    val tariffGroupLocalizedName: String,
    val validityDays: Long,
    val tariffZone: String,
    val transportTypes: List<String>,
    val relatedValues: List<Int>,
    val relatedIds: List<String>,
    val zoneInfo: CardTariffZoneInfoData,
    /** The amount the user chose for a wallet top-up (orders screen); 0 until chosen. */
    val amount: Int = 0,
) : Serializable {

    /** A wallet tariff takes a free amount between [priceMin] and [priceMax]. */
    val isWalletTariff: Boolean
        get() = tariffGroup == TariffGroup.WALLET

    val isAvailableBus: Boolean
        get() = isAvailable(TransportType.BUS)

    val isAvailableMetro: Boolean
        get() = isAvailable(TransportType.METRO)

    val isAvailableTrain: Boolean
        get() = isAvailable(TransportType.TRAIN)

    val isAvailableTram: Boolean
        get() = isAvailable(TransportType.TRAM)

    val isAvailableTrolleybus: Boolean
        get() = isAvailable(TransportType.TROLLEYBUS)

    private fun isAvailable(type: TransportType): Boolean =
        transportTypes.any { TransportType.fromIdentifier(it) == type }
}
