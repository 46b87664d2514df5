package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

/**
 * The last tag read: its UID and each technology it has (null where it lacks one).
 */
data class LastNfcTagInfo(
    val tagId: String,
    val nfcA: NfcTagTechnologyInfo.NfcA?,
    val nfcB: NfcTagTechnologyInfo.NfcB?,
    val isoDep: NfcTagTechnologyInfo.IsoDep?,
    val nfcF: NfcTagTechnologyInfo.NfcF?,
    val nfcV: NfcTagTechnologyInfo.NfcV?,
    val ndef: NfcTagTechnologyInfo.Ndef?,
    val ndefFormatable: NfcTagTechnologyInfo.NdefFormatable?,
    val mifareClassic: NfcTagTechnologyInfo.MifareClassic?,
    val mifareUltralight: NfcTagTechnologyInfo.MifareUltralight?,
    val nfcBarcode: NfcTagTechnologyInfo.NfcBarcode?,
)
