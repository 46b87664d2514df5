package app.card

import android.nfc.tech.MifareClassic
import logging.AppLogger
import app.nfc.read.CardDecodedSectors
import coroutines.c1_2
import kotlinx.coroutines.withContext
import ru.pelralin.troika.core.schemas.models.CardKey
import ru.pelralin.troika.core.schemas.models.CardSector
import ru.pelralin.troika.core.schemas.models.CardSectorRead

object CardSectorDecoder {
    /**
     * Computed once on first access.
     */
    private val tagName: String by lazy { LogTagSupplier.CARD_READ_HELPER() }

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
                val cardSectorRead =
                    withContext(c1_2.b) {
                        ::authSector.schemaWithParams(
                            buildParams(
                                sectorIndex = sectorIndex,
                                key = cardKey,
                            ),
                        ) {
                            readSector(
                                sectorIndex = sectorIndex,
                                tagClassic = tagClassic,
                                cardKey = cardKey,
                                breakIfError = breakIfError,
                            )
                        }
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
                CardDecodedSectors(
                    successPercent = successPercent,
                    cardSectors = cardSectorReadList,
                )
            AppLogger.logDebug("$tag.getCardDecodedSectors tagSectorCount:${tagClassic.sectorCount}")
            AppLogger.logDebug("$tag.getCardDecodedSectors readBlocks:$readBlocksCount")
            AppLogger.logDebug("$tag.getCardDecodedSectors unreadBlocks:$unreadBlocksCount")
            AppLogger.logDebug("$tag.getCardDecodedSectors cardDecodedSectors:$cardDecodedSectors")
            cardDecodedSectors
        } else {
            AppLogger.logDebug("$tag.getCardDecodedSectors don't read card number sector")
            CardDecodedSectors(
                successPercent = 0,
                cardSectors = cardSectorReadList,
            )
        }
    }
}
