package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * API version the server reports in each response head (`head.version`).
 */
internal class ApiVersionStorage : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "API_VERSION"

	override val default: Any = ""
}
