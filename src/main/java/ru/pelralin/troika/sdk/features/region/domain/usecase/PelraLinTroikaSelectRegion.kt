package ru.pelralin.troika.sdk.features.region.domain.usecase

import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.internal.features.region.data.storage.SelectedRegionStoragePelraLinTroika

/**
 * Makes [RegionData] the selected region: later requests carry its id.
 */
class PelraLinTroikaSelectRegion {

    fun selectRegion(region: RegionData) {
        SelectedRegionStoragePelraLinTroika().write(region)
    }
}
