package app.card

import android.nfc.tech.MifareClassic
import logging.AppLogger
import app.nfc.read.CardDecodedSectors
import android.nfc.TagLostException
import android.util.Base64
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import ru.pelralin.troika.core.schemas.enums.KeyType
import ru.pelralin.troika.core.schemas.models.CardBlock
import kotlinx.coroutines.withContext
import ru.pelralin.troika.core.schemas.models.CardKey
import ru.pelralin.troika.core.schemas.models.CardSector
import ru.pelralin.troika.core.schemas.models.CardSectorRead

object CardSectorDecoder {
    /**
     * Computed once on first access.
     */
    private val tagName: String by lazy { LogTagSupplier.CARD_READ_HELPER() }

    @JvmStatic
    val tag: String
        get() = tagName

    fun createParams(sectorIndex: Int, key: CardKey, blockIndex: Int?, blockSize: Int?): Map<String,Any?> {
        return buildParams(sectorIndex, key, blockIndex, blockSize)
    }

    /**
     * All five keys are always present. Block fields left unset appear as null values.
     */
    fun buildParams(
        sectorIndex: Int,
        key: CardKey,
        blockIndex: Int? = null,
        blockSize: Int? = null,
    ): Map<String, Any?> =
        mapOf(
            "param_sector" to sectorIndex,
            "param_key_id" to key.keyId,
            "param_key_type" to key.type,
            "param_block_index" to blockIndex,
            "param_block_size" to blockSize,
        )

    /**
     * For each sector, tries its keys in order and keeps the first read that returns blocks. A
     * sector that no key can read is left out of the result.
     */
    suspend fun decodeCardSectors(
        cardSectors: List<CardSector>?,
        tagClassic: MifareClassic,
    ): CardDecodedSectors {
        AppLogger.logDebug("$tag.getCardDecodedSectors start")
        val cardSectorReadList = mutableListOf<CardSectorRead>()
        cardSectors?.forEach { cardSector ->
            val sectorIndex = cardSector.number?.toInt() ?: return@forEach
            val keys = cardSector.keys.orEmpty()
            if (keys.isEmpty()) return@forEach
            val lastKeyIndex = keys.lastIndex
            keys.forEachIndexed { index, cardKey ->
                val remainingKeysCount = lastKeyIndex - index
                AppLogger.logDebug("$tag.getCardDecodedSectors start authSector | remainingKeys:$remainingKeysCount")
                // В конце списка ключей break при ошибке | Иначе следующий ключ
                val breakIfError = remainingKeysCount <= 0
                AppLogger.logDebug("$tag.authSector sectorIndex:$sectorIndex | cardKey:$cardKey")
                AppLogger.logDebug("$tag.authSector debugParams:${buildParams(sectorIndex = sectorIndex, key = cardKey)}")
                val cardSectorRead =
                    withContext(Dispatchers.IO) {
                        readSector(
                            sectorIndex = sectorIndex,
                            tagClassic = tagClassic,
                            cardKey = cardKey,
                            breakIfError = breakIfError,
                        )
                    }
                // The labelled return leaves the outer sector loop, so the remaining keys for this
                // sector are not tried.
                if (!cardSectorRead.blocks.isNullOrEmpty()) {
                    cardSectorReadList += cardSectorRead
                    return@forEach
                }
            }
        }
        // Without sector 8 in the result, successPercent is 0 however many other sectors were
        // read.
        return if (cardSectorReadList.any { it.number == 8L }) {
            var readBlocksCount = 0
            cardSectorReadList.forEach { cardSectorRead ->
                when {
                    // A sector with data in its first block counts as 4. Otherwise each block with
                    // empty data counts as 1.
                    cardSectorRead.blocks?.getOrNull(0)?.data.isNullOrEmpty().not() -> readBlocksCount += 4
                    cardSectorRead.blocks.isNullOrEmpty().not() -> {
                        cardSectorRead.blocks?.forEach { cardBlock ->
                            if (cardBlock.data.isNullOrEmpty()) {
                                readBlocksCount++
                            }
                        }
                    }
                }
            }
            val unreadBlocksCount = tagClassic.sectorCount - readBlocksCount
            // Integer arithmetic, e.g. 16 sectors and 5 counted gives 11 unread, 1100 / 16 = 68,
            // so 32 percent.
            val successPercent = 100 - (unreadBlocksCount * 100 / tagClassic.sectorCount)
            val cardDecodedSectors =
                CardDecodedSectors(successPercent, cardSectorReadList)
            AppLogger.logDebug("$tag.getCardDecodedSectors tagSectorCount:${tagClassic.sectorCount}")
            AppLogger.logDebug("$tag.getCardDecodedSectors readBlocks:$readBlocksCount")
            AppLogger.logDebug("$tag.getCardDecodedSectors unreadBlocks:$unreadBlocksCount")
            AppLogger.logDebug("$tag.getCardDecodedSectors cardDecodedSectors:$cardDecodedSectors")
            cardDecodedSectors
        } else {
            AppLogger.logDebug("$tag.getCardDecodedSectors don't read card number sector")
            CardDecodedSectors(0, cardSectorReadList)
        }
    }

    /**
     * Authenticates one sector with [cardKey] (key A or B as its type says, the value in Base64)
     * and reads its four blocks into a CardSectorRead whose block numbers are relative to the
     * sector (0 to 3) and whose data is Base64 (NO_WRAP). It never throws: a failure of the sector
     * as a whole (authentication refused, tag lost, I/O or security error, a bad key) gives blocks
     * = null; a single block that can't be read, or isn't 16 bytes, is only skipped.
     * [breakIfError] says this was the sector's last key, for the logs.
     */
    suspend fun readSector(
        sectorIndex: Int,
        tagClassic: MifareClassic,
        cardKey: CardKey,
        breakIfError: Boolean,
    ): CardSectorRead {
        val cardSectorRead = CardSectorRead()
        cardSectorRead.keyId = cardKey.keyId
        cardSectorRead.number = sectorIndex.toLong()
        val blocks = ArrayList<CardBlock>()
        cardSectorRead.blocks = blocks
        try {
            val keyBytes = Base64.decode(cardKey.value, Base64.DEFAULT)
            val authenticated = when (KeyType.fromValue(cardKey.type)) {
                KeyType.KEY_A -> {
                    AppLogger.logMessage("$tag.authSector authenticateSectorWithKeyA")
                    tagClassic.authenticateSectorWithKeyA(sectorIndex, keyBytes)
                }
                KeyType.KEY_B -> {
                    AppLogger.logMessage("$tag.authSector authenticateSectorWithKeyB")
                    tagClassic.authenticateSectorWithKeyB(sectorIndex, keyBytes)
                }
                else -> throw IllegalArgumentException("Unknown key type:${cardKey.type}")
            }
            AppLogger.logMessage("$tag.authSector authenticate completed:$authenticated")
            if (!authenticated) {
                AppLogger.logError(
                    "$tag.authSector fail auth sectorIndex",
                    Exception(
                        "Fail authenticate sectorIndex:$sectorIndex | isLastAuthKey:$breakIfError | " +
                            "debugParams:${buildParams(sectorIndex, cardKey)}"
                    )
                )
                cardSectorRead.blocks = null
                return cardSectorRead
            }
            val firstBlock = tagClassic.sectorToBlock(sectorIndex)
            for (blockIndex in firstBlock until firstBlock + 4) {
                val blockNumber = (blockIndex - firstBlock).toLong()
                AppLogger.logMessage(
                    "$tag.authSector start readBlock | debugParams:${buildParams(sectorIndex, cardKey, blockIndex)}"
                )
                val blockBytes = try {
                    tagClassic.readBlock(blockIndex)
                } catch (tagLost: TagLostException) {
                    throw tagLost
                } catch (errorReading: Throwable) {
                    AppLogger.logError(
                        "$tag.authSector error reading block | Throwable:${errorReading.message} | " +
                            "isLastAuthKey:$breakIfError | debugParams:${buildParams(sectorIndex, cardKey, blockIndex)}",
                        errorReading
                    )
                    continue
                }
                if (blockBytes.size != 16) {
                    AppLogger.logError(
                        "$tag.authSector error read card block invalid | isLastAuthKey:$breakIfError",
                        Exception(
                            "Error card block invalid | debugParams:" +
                                buildParams(sectorIndex, cardKey, blockIndex, blockBytes.size)
                        )
                    )
                    continue
                }
                val data = Base64.encodeToString(blockBytes, Base64.NO_WRAP)
                if (data.isNullOrBlank()) {
                    AppLogger.logError(
                        "$tag.authSector card block data is empty | isLastAuthKey:$breakIfError",
                        Exception("Error card block data is empty debugParams:" + buildParams(sectorIndex, cardKey, blockIndex, blockBytes.size))
                    )
                    cardSectorRead.blocks = null
                    return cardSectorRead
                }
                blocks += CardBlock(number = blockNumber, data = data)
            }
            return cardSectorRead
        } catch (e: TagLostException) {
            AppLogger.logError("$tag.authSector tag is lost | TagLostException:${e.message} | isLastAuthKey:$breakIfError", e)
        } catch (e: IOException) {
            AppLogger.logError("$tag.authSector error read card | IOException:${e.message} | isLastAuthKey:$breakIfError", e)
        } catch (e: SecurityException) {
            AppLogger.logError("$tag.authSector error security connecting | SecurityException:${e.message} | isLastAuthKey:$breakIfError", e)
        } catch (e: Throwable) {
            AppLogger.logError("$tag.authSector common error | Throwable:${e.message} | isLastAuthKey:$breakIfError", e)
        }
        cardSectorRead.blocks = null
        return cardSectorRead
    }
}
