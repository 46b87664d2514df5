package ru.pelralin.troika.sdk

import android.content.pm.PackageManager
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper.TagMifareStatus

@RunWith(RobolectricTestRunner::class)
class SdkNfcHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A tag as the NFC service hands it over: its UID, technologies and their extras. */
    private fun tag(uid: ByteArray, vararg techs: Pair<Int, Bundle>): Tag =
        Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType)
            .invoke(null, uid, techs.map { it.first }.toIntArray(), techs.map { it.second }.toTypedArray(), 0L) as Tag

    private fun nfcA(sak: Int) = 1 to Bundle().apply { putShort("sak", sak.toShort()); putByteArray("atqa", byteArrayOf(4, 0)) }
    private val mifareClassic = 8 to Bundle()
    private val uid = byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte())

    private fun nfc(enabled: Boolean) = shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, enabled)

    @Test
    fun uidAtqaAndSakAreHex() {
        val tag = tag(uid, nfcA(0x08))
        assertEquals("04A1B2C3", PelraLinTroikaNfcHelper.getUID(tag))
        val a = NfcA.get(tag)
        assertEquals("0400", PelraLinTroikaNfcHelper.getATQA(a))
        assertEquals("08", PelraLinTroikaNfcHelper.getSak(a))
    }

    @Test
    fun deviceWithoutNfcHasNoMifareSupport() {
        nfc(false)
        assertFalse(PelraLinTroikaNfcHelper.hasMifareClassicSupport(context))
        assertEquals(TagMifareStatus.DeviceNotSupport, PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag(uid, nfcA(0x08)), context))
    }

    @Test
    fun mifareClassicTagIsSupportedOnNfcDevice() {
        nfc(true)
        shadowOf(context.packageManager).setSystemFeature("com.nxp.mifare", true)
        assertTrue(PelraLinTroikaNfcHelper.isNxpMifarePackageAvailable(context))
        assertTrue(PelraLinTroikaNfcHelper.hasMifareClassicSupport(context))
        assertEquals(TagMifareStatus.Support, PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag(uid, nfcA(0x08), mifareClassic), context))
    }

    @Test
    fun otherTagsAreRefusedOrBlamedOnTheDevice() {
        nfc(true)
        val nfcB = 2 to Bundle().apply { putByteArray("appdata", ByteArray(4)); putByteArray("protinfo", ByteArray(3)) }
        assertTrue(PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag(uid, nfcB), context) is TagMifareStatus.TagNotSupport)
        // a MIFARE Classic SAK the controller did not expose as MifareClassic
        assertEquals(TagMifareStatus.DeviceNotSupport, PelraLinTroikaNfcHelper.checkMifareClassicSupport(tag(uid, nfcA(0x08)), context))
    }
}
