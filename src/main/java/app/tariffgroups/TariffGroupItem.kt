package app.tariffgroups

import java.io.Serializable
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData

/** One page of the tariff lists: a tariff group and its tariffs. */
data class TariffGroupItem(
    val tariffGroup: TariffGroup,
    val cardTariffs: List<CardTariffData>,
) : Serializable
