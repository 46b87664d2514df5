package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

/**
 * The NFC debug report of the settings screen: the device, and the last tag when one was read.
 */
data class DebugInfo(
    val device: DeviceDebugInfo,
    val lastNfcTag: LastNfcTagInfo?,
)
