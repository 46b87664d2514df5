package ru.pelralin.troika.sdk.features.card.domain.usecase

import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.internal.features.card.sl.PelraLinTroikaCard

/**
 * The name of a tariff group in the app's current language; "" for no group.
 */
class PelraLinTroikaGetTariffGroupLocalizedName {

    fun execute(tariffGroup: TariffGroup?): String =
        if (tariffGroup == null) ""
        else PelraLinTroikaCard.dependencies.coreModule.provideManageResource().getString(tariffGroup.nameRes)
}
