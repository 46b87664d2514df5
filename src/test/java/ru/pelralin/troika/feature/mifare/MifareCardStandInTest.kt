package ru.pelralin.troika.feature.mifare

import android.nfc.TagLostException
import android.nfc.tech.MifareClassic
import card.CardLayout
import card.MifareClassicCardStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelralin.troika.core.schemas.enums.KeyType
import ru.pelralin.troika.domain.models.writeCard.WriteBlockData
import ru.pelralin.troika.feature.mifare.api.models.AuthWithKeysRetryParams
import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData
import ru.pelralin.troika.feature.mifare.api.models.ReadBlockWithRetryParams
import ru.pelralin.troika.feature.mifare.api.models.WriteBlockWithRetryParams
import ru.pelralin.troika.feature.mifare.impl.MifareManagerImpl
import kotlin.time.Duration.Companion.milliseconds

/**
 * The card stand-in handed to the app as an android.nfc.Tag: the feature module's Mifare stack reads and writes it
 * through android.nfc.tech.MifareClassic, under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class MifareCardStandInTest {

    private val card = MifareClassicCardStandIn.fromData("04A1B2C3")
    private val keyA = CardLayout.hex("A0A1A2A3A4A5")
    private val keyB = CardLayout.hex("B0B1B2B3B4B5")

    @Test
    fun theAppsMifareStackReadsAndWritesTheCard() = runBlocking {
        val mifare = MifareClassic.get(card.tag())
        assertEquals(MifareClassic.SIZE_1K, mifare.size)
        assertEquals(16, mifare.sectorCount)
        val manager = MifareManagerImpl(mifare)

        // a wrong key opens nothing; the card's key A opens the card-number sector, whose block 0 holds the number
        assertFalse(manager.authenticator.authWithKeysRetry(AuthWithKeysRetryParams(AuthenticateSectorData(8, keyB.copyOf(5) + 0, KeyType.KEY_A), 1)))
        assertTrue(manager.authenticator.authWithKeysRetry(AuthWithKeysRetryParams(AuthenticateSectorData(8, keyA, KeyType.KEY_A))))
        val first = manager.reader.getSectorBlocks(8).firstBlock
        val number = manager.reader.readBlockWithRetry(ReadBlockWithRetryParams(first)).getOrThrow()
        assertEquals("0012345678", CardLayout.cardNumber(number))

        // a ticket into a free slot: key A may not write there (the write fails), key B may, and it reads back
        val slot = manager.reader.getSectorBlocks(10).firstBlock
        val ticket = CardLayout.ticketBlocks(CardLayout.Ticket(102, CardLayout.BALANCE_RIDES, 60, 7002, null, null))[0]
        val byKeyA = WriteBlockWithRetryParams(WriteBlockData(slot, ticket), AuthenticateSectorData(10, keyA, KeyType.KEY_A), 2, 1.milliseconds)
        assertTrue(manager.authenticator.authWithKeysRetry(AuthWithKeysRetryParams(byKeyA.authSector)))
        assertTrue(manager.writer.writeBlockWithRetry(byKeyA).isFailure)
        val byKeyB = byKeyA.copy(authSector = AuthenticateSectorData(10, keyB, KeyType.KEY_B))
        assertTrue(manager.authenticator.authWithKeysRetry(AuthWithKeysRetryParams(byKeyB.authSector)))
        assertTrue(manager.writer.writeBlockWithRetry(byKeyB).isSuccess)
        assertArrayEquals(ticket, manager.reader.readBlockWithRetry(ReadBlockWithRetryParams(slot)).getOrThrow())
        assertArrayEquals(ticket, card.block(slot))

        // the trailer reads back without key A; key B stays hidden under these access bits
        assertArrayEquals(ByteArray(6), mifare.readBlock(slot + 3).copyOf(6))
        assertArrayEquals(CardLayout.ACCESS_BITS, mifare.readBlock(slot + 3).copyOfRange(6, 10))
        manager.connectivity.close()
        assertFalse(manager.connectivity.isConnected())
    }

    @Test
    fun aCardTakenAwayIsLost() {
        val mifare = MifareClassic.get(card.tag())
        mifare.connect()
        assertTrue(mifare.authenticateSectorWithKeyA(0, CardLayout.TRANSPORT_KEY))
        card.removeFromField()
        assertFalse(mifare.isConnected)
        try {
            mifare.readBlock(0)
            throw AssertionError("read a card out of the field")
        } catch (expected: TagLostException) {
        }
    }
}
