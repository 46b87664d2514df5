package app.card

import android.nfc.tech.MifareClassic
import android.util.Base64
import card.CardLayout
import card.MifareClassicCardStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelralin.troika.core.schemas.models.CardKey
import ru.pelralin.troika.core.schemas.models.CardSector

/**
 * The card read of the main screen (CardSectorDecoder.decodeCardSectors/readSector) on the card stand-in, with the
 * sector keys laid out as the backend stand-in's app_card_read answers them.
 */
@RunWith(RobolectricTestRunner::class)
class CardSectorDecoderTest {

    private val card = MifareClassicCardStandIn.fromData("04A1B2C3")

    private fun key(id: Long, type: String, hex: String) =
        CardKey(keyId = id, type = type, value = Base64.encodeToString(CardLayout.hex(hex), Base64.NO_WRAP))

    private fun sectors(keyA: String, keyB: String) = (8L..11L).map { s ->
        CardSector(number = s, keys = listOf(key(s * 10 + 1, "A", keyA), key(s * 10 + 2, "B", keyB)))
    }

    @Test
    fun readsEverySectorWithTheServersKeys() = runBlocking {
        val mifare = MifareClassic.get(card.tag())
        mifare.connect()
        val decoded = CardSectorDecoder.decodeCardSectors(sectors("A0A1A2A3A4A5", "B0B1B2B3B4B5"), mifare)
        assertEquals(listOf(8L, 9L, 10L, 11L), decoded.sectors.map { it.number })
        assertTrue(decoded.successPercent > 0)
        val numberBlock = decoded.sectors.first { it.number == 8L }.blocks!!.first { it.number == 0L }
        assertEquals("0012345678", CardLayout.cardNumber(Base64.decode(numberBlock.data, Base64.DEFAULT)))
    }

    @Test
    fun aRefusedKeyEndsInTheReadError() = runBlocking {
        val mifare = MifareClassic.get(card.tag())
        mifare.connect()
        val refused = CardSectorDecoder.readSector(8, mifare, key(81, "A", "FFFFFFFFFFFF"), true)
        assertNull(refused.blocks)
        // no key opens the card-number sector: nothing to send, 0 %, which the screen shows as the read error
        val decoded = CardSectorDecoder.decodeCardSectors(sectors("FFFFFFFFFFFF", "FFFFFFFFFFFF"), mifare)
        assertEquals(0, decoded.successPercent)
        assertTrue(decoded.sectors.isEmpty())
    }
}
