package ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models

import com.squareup.moshi.JsonClass

/**
 * One NFC technology of the last tag in the debug report. Most record only that the tag has it;
 * NfcA adds ATQA and SAK, MIFARE Classic its type and geometry. Moshi reads and writes each through
 * its NfcTagTechnologyInfo_*JsonAdapter.
 */
sealed class NfcTagTechnologyInfo {
    @JsonClass(generateAdapter = true)
    data class NfcA(val atqa: String, val sak: String) : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class NfcB : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class NfcF : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class NfcV : NfcTagTechnologyInfo()

    class IsoDep : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class Ndef : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class NdefFormatable : NfcTagTechnologyInfo()

    /** type is MifareClassic.TYPE_*, size in bytes (a 1K card: 1024 bytes, 16 sectors, 64 blocks). */
    @JsonClass(generateAdapter = true)
    data class MifareClassic(val type: Int, val size: Int, val sectorCount: Int, val blockCount: Int) : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class MifareUltralight : NfcTagTechnologyInfo()

    @JsonClass(generateAdapter = true)
    class NfcBarcode : NfcTagTechnologyInfo()
}
