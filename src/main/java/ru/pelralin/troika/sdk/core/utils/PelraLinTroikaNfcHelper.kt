package ru.pelralin.troika.sdk.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA
import java.io.File
import java.util.Locale

/**
 * Checks whether this device and a presented tag can do MIFARE Classic, which the transport card
 * is, and formats tag identifiers for the server and the debug report.
 *
 * Not every NFC controller speaks MIFARE Classic: NXP chips do, Broadcom ones don't. The device
 * says so through the "com.nxp.mifare" system feature; where it doesn't, the controller is told
 * by its device node or its NFC library.
 */
object PelraLinTroikaNfcHelper {

    /** The system feature NXP-based devices declare for MIFARE Classic. */
    private const val FEATURE_NXP_MIFARE = "com.nxp.mifare"

    /** SAK values of MIFARE Classic 1K/4K/Mini and their Plus/SmartMX emulations. */
    private val MIFARE_CLASSIC_SAKS = setOf(0x01, 0x08, 0x09, 0x10, 0x11, 0x18, 0x19, 0x28, 0x38, 0x88, 0x98, 0xB8)

    /** Result of [checkMifareClassicSupport]. */
    sealed class TagMifareStatus {
        /** The tag is MIFARE Classic and this device can talk to it. */
        object Support : TagMifareStatus()

        /** This device's NFC controller cannot do MIFARE Classic. */
        object DeviceNotSupport : TagMifareStatus()

        /** The tag is no MIFARE Classic card. */
        class TagNotSupport(val message: String) : TagMifareStatus()

        /** The tag could not be inspected. */
        class Error(val message: String) : TagMifareStatus()
    }

    /**
     * True when the device has NFC and its controller can do MIFARE Classic.
     */
    fun hasMifareClassicSupport(context: Context): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) return false
        return when {
            isNxpMifarePackageAvailable(context) -> true
            isBroadcomDeviceBcm2079() -> false
            isPn544Chip() -> true
            isBroadcomBrcmChip() -> false
            // No sign either way: Android exposes MifareClassic on such devices, so it is tried.
            else -> true
        }
    }

    /**
     * Tells whether [tag] can be read as MIFARE Classic on this device.
     */
    fun checkMifareClassicSupport(tag: Tag, context: Context): TagMifareStatus = try {
        val techList = tag.techList.orEmpty()
        when {
            !hasMifareClassicSupport(context) -> TagMifareStatus.DeviceNotSupport
            techList.contains(MifareClassic::class.java.name) ->
                if (MifareClassic.get(tag) != null) TagMifareStatus.Support
                else TagMifareStatus.Error("MifareClassic.get(tag) == null")
            // A MIFARE Classic SAK without the MifareClassic technology: the controller hides it.
            NfcA.get(tag)?.let { (it.sak.toInt() and 0xFF) in MIFARE_CLASSIC_SAKS } == true ->
                TagMifareStatus.DeviceNotSupport
            else -> TagMifareStatus.TagNotSupport(
                "Tag is not MIFARE Classic, technologies: ${techList.joinToString { it.substringAfterLast('.') }}"
            )
        }
    } catch (e: Exception) {
        TagMifareStatus.Error(e.message ?: e.toString())
    }

    /** The tag's UID as upper-case hex, e.g. "04A1B2C3"; this is the card serial. */
    fun getUID(tag: Tag): String = tag.id.toHex()

    /** The NfcA ATQA bytes as upper-case hex, e.g. "0400". */
    fun getATQA(nfcA: NfcA): String = nfcA.atqa.toHex()

    /** The NfcA SAK as two hex digits, e.g. "08". */
    fun getSak(nfcA: NfcA): String = String.format(Locale.US, "%02X", nfcA.sak.toInt() and 0xFF)

    /** True when the device declares NXP's MIFARE Classic feature. */
    fun isNxpMifarePackageAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(FEATURE_NXP_MIFARE)

    /** True when the NFC controller is a Broadcom BCM2079x (no MIFARE Classic). */
    fun isBroadcomDeviceBcm2079(): Boolean =
        File("/dev/bcm2079x").exists() || File("/dev/bcm2079x-i2c").exists()

    /** True when the NFC controller is an NXP PN544 (MIFARE Classic capable). */
    fun isPn544Chip(): Boolean =
        File("/dev/pn544").exists() || File("/dev/pn54x").exists()

    /** True when the system ships Broadcom's NFC library (no MIFARE Classic). */
    fun isBroadcomBrcmChip(): Boolean =
        listOf("/system/lib", "/system/lib64", "/vendor/lib", "/vendor/lib64").any { dir ->
            File(dir).listFiles()?.any { it.name.startsWith("libnfc") && it.name.contains("brcm") } == true
        }

    private fun ByteArray?.toHex(): String =
        this?.joinToString("") { String.format(Locale.US, "%02X", it.toInt() and 0xFF) }.orEmpty()
}
