package ru.pelralin.troika.sdk.features.card.core.enumeration

import androidx.annotation.StringRes
import ru.pelralin.troika.R

/**
 * The group a tariff belongs to, as sent by the server in the tariff's "tariffGroup" field. The
 * declaration order is the order in which the tariff screen lists the groups.
 *
 * @property identifier the server's value for the group
 * @property nameRes the group's localized name
 */
enum class TariffGroup(val identifier: String, @StringRes val nameRes: Int) {
    /** A stored balance; the buyer chooses the amount between the tariff's min and max price. */
    WALLET("wallet", R.string.tariff_group_wallet),

    /** A fixed number of trips. */
    TRIPS("trips", R.string.tariff_group_trips),

    /** Unlimited trips for a number of days. */
    UNLIMITED("unlimited", R.string.tariff_group_unlimited),

    /** Suburban train tickets. */
    SUBURBAN("suburban", R.string.tariff_group_suburban);

    companion object {
        /**
         * The group whose identifier matches, ignoring case and surrounding blanks; null for an
         * empty or unknown identifier.
         */
        @JvmStatic
        fun fromIdentifier(tariffGroup: String): TariffGroup? =
            values().firstOrNull { it.identifier.equals(tariffGroup.trim(), ignoreCase = true) }
    }
}
