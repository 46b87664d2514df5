package ru.pelralin.troika.sdk

import android.content.pm.PackageManager
import android.nfc.tech.NfcA
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper.TagMifareStatus

/** Whether a presented tag can be read as the transport card (MIFARE Classic) on this device. */
@RunWith(RobolectricTestRunner::class)
class SdkNfcHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val uid = byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte())
    private val mifareClassic = 8 to Bundle()

    private fun status(vararg techs: Pair<Int, Bundle>) = PelraLinTroikaNfcHelper.checkMifareClassicSupport(nfcTag(uid, *techs), context)

    @Test
    fun mifareSupportIsDecidedByTheDeviceThenTheTag() {
        val features = shadowOf(context.packageManager)
        features.setSystemFeature(PackageManager.FEATURE_NFC, false)
        assertEquals(TagMifareStatus.DeviceNotSupport, status(nfcA(0x08), mifareClassic))

        features.setSystemFeature(PackageManager.FEATURE_NFC, true)
        features.setSystemFeature("com.nxp.mifare", true)
        assertEquals(TagMifareStatus.Support, status(nfcA(0x08), mifareClassic))
        // a MIFARE Classic SAK the controller did not expose as MifareClassic: blamed on the device
        assertEquals(TagMifareStatus.DeviceNotSupport, status(nfcA(0x08)))
        // an NfcB tag is no transport card
        val nfcB = 2 to Bundle().apply { putByteArray("appdata", ByteArray(4)); putByteArray("protinfo", ByteArray(3)) }
        assertTrue(status(nfcB) is TagMifareStatus.TagNotSupport)
    }

    @Test
    fun debugReportIdentifiersAreUpperCaseHex() {
        val a = NfcA.get(nfcTag(uid, nfcA(0x88)))
        assertEquals("0400", PelraLinTroikaNfcHelper.getATQA(a))
        // a SAK above 0x7F is a negative byte: it must not come out as "-78"
        assertEquals("88", PelraLinTroikaNfcHelper.getSak(a))
    }
}
