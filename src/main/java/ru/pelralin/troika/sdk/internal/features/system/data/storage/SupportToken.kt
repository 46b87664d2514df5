package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Token of the support chat from the response head (`head.supportToken`).
 */
internal class SupportToken : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "SUPPORT_TOKEN"

	override val default: Any = ""
}
