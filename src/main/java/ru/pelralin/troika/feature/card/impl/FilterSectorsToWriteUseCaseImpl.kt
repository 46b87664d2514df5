package ru.pelralin.troika.feature.card.impl

import ru.pelralin.troika.feature.card.api.models.CardBlockData
import ru.pelralin.troika.feature.card.api.models.CardSectorReadData
import ru.pelralin.troika.feature.card.api.models.CardWriteSectorData
import ru.pelralin.troika.feature.card.api.models.FilterSectorsToWriteUseCaseParams
import ru.pelralin.troika.feature.card.api.usecase.FilterSectorsToWriteUseCase

import helpers.CardHelper

internal class FilterSectorsToWriteUseCaseImpl : FilterSectorsToWriteUseCase {
    private val className: String = javaClass.simpleName

    override operator fun invoke(params: FilterSectorsToWriteUseCaseParams): List<CardWriteSectorData> {
        CardHelper.log("${className}.invoke call")
        // One result per requested sector, in the same order; a sector whose blocks all match
        // stays in the list with no blocks.
        return params.sectorsToWrite.map { sector ->
            filterSectorBlocks(
                sectorToWrite = sector,
                currentCardSectors = params.currentCardSectors,
            )
        }
    }

    private fun filterSectorBlocks(
        sectorToWrite: CardWriteSectorData,
        currentCardSectors: List<CardSectorReadData>,
    ): CardWriteSectorData {
        val currentSectorBlocks = findCurrentSectorBlocks(
            sectorNumber = sectorToWrite.number,
            cardSectors = currentCardSectors,
        )
        return sectorToWrite.copy(
            blocks = filterBlocksToWrite(
                sectorNumber = sectorToWrite.number,
                blocksToWrite = sectorToWrite.blocks,
                currentBlocks = currentSectorBlocks,
            ),
        )
    }

    private fun findCurrentSectorBlocks(
        sectorNumber: Int,
        cardSectors: List<CardSectorReadData>,
    ): List<CardBlockData> {
        // A sector absent from the card read gives no current blocks, so none of its blocks match.
        // With duplicate numbers the first read sector wins.
        return cardSectors.find { it.number == sectorNumber }?.blocks ?: emptyList()
    }

    /** Drops the blocks whose data already matches what is on the card. */
    private fun filterBlocksToWrite(
        sectorNumber: Int,
        blocksToWrite: List<CardBlockData>,
        currentBlocks: List<CardBlockData>,
    ): List<CardBlockData> {
        val functionName = "${className}.filterBlocksToWrite"

        return blocksToWrite.filter { blockToWrite ->
            val currentBlock = currentBlocks.find { it.number == blockToWrite.number }
            val blocksAreEqual = currentBlock?.data == blockToWrite.data

            // Only dropped blocks are logged; kept blocks pass silently.
            if (blocksAreEqual) {
                CardHelper.log(
                    buildString {
                        appendLine(functionName)
                        appendLine("removed block for record")
                        appendLine("sectorNumber:$sectorNumber")
                        append("block:$blockToWrite")
                    }
                )
            }

            // Keeps the block only when its data differs from the card's.
            !blocksAreEqual
        }
    }
}
