package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Support page address from the response head (`head.supportUrl`).
 */
internal class SupportUrlStorage : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "SUPPORT_URL"

	override val default: Any = ""
}
