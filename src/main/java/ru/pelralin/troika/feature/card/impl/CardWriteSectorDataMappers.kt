package ru.pelralin.troika.feature.card.impl

import ru.pelralin.troika.feature.card.api.models.CardWriteSectorData
import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData

/**
 * Uses the write key and its type, not a read key.
 */
internal fun CardWriteSectorData.mapToWriteAuthenticateSectorData(): AuthenticateSectorData {
    return AuthenticateSectorData(
        sectorIndex = number,
        key = writeKeyValueBytes,
        keyType = writeKeyType,
    )
}
