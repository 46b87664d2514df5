package helpers

import logging.AppLogger
import ru.pelralin.troika.core.schemas.models.CardBlock
import ru.pelralin.troika.feature.card.api.models.CardBlockData

/**
 * Helpers of the card feature: its log and the mapping of the server's blocks.
 */
object CardHelper {

    fun log(message: String) {
        AppLogger.logDebug(message)
    }

    /**
     * A missing block number becomes 0; the data stays as the server sent it (Base64 or null).
     */
    fun toDomain(block: CardBlock): CardBlockData {
        return CardBlockData(
            number = block.number?.toInt() ?: 0,
            data = block.data,
        )
    }
}
