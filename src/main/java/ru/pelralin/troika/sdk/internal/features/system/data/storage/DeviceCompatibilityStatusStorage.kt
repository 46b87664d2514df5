package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Whether the server supports this device, from the response head (`head.compatibilityStatus`).
 */
internal class DeviceCompatibilityStatusStorage : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "DEVICE_COMPATIBILITY_STATUS"

	override val default: Any = ""
}
