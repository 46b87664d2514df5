package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Address of the subway map from the response head (`head.subwayMapUrl`).
 */
internal class SubwayMapUrlStorage : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "SUBWAY_MAP_URL"

	override val default: Any = ""
}
