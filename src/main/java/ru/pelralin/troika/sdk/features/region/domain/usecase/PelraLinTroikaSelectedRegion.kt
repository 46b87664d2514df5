package ru.pelralin.troika.sdk.features.region.domain.usecase

import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.internal.features.region.data.storage.SelectedRegionStoragePelraLinTroika

/**
 * The region the user selected, or null when none is.
 */
class PelraLinTroikaSelectedRegion {

    fun execute(): RegionData? = SelectedRegionStoragePelraLinTroika().read()
}
