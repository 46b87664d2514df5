package ru.pelralin.troika.sdk.internal.features.region.data.storage

import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * The region the user selected; its id goes in the regionId header of every request. Null when
 * none is selected (Hawk deletes the key when null is written).
 */
internal class SelectedRegionStoragePelraLinTroika : PelraLinTroikaBaseStorage<RegionData?>() {

	override val key: String = "SELECTED_REGION"

	override val default: Any? = null
}
