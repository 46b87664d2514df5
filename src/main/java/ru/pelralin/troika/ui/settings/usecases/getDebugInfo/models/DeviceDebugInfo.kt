package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

/**
 * The device part of the NFC debug report: what NFC hardware and MIFARE support it has.
 */
data class DeviceDebugInfo(
    val deviceName: String,
    val androidVersion: String,
    val deviceId: String,
    val hasNfc: Boolean,
    val nfcEnabled: Boolean,
    val isNxpMifarePackageAvailable: Boolean,
    val hasMifareClassicSupport: Boolean,
    val isBroadcomDeviceBcm2079: Boolean,
    val isPn544Chip: Boolean,
    val isBroadcomBrcmChip: Boolean,
)
