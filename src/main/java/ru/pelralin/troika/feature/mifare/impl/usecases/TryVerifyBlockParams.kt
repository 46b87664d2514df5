/*
 * Pairs a block write payload with a flag that skips its verification.
 */
package ru.pelralin.troika.feature.mifare.impl.usecases

import ru.pelralin.troika.domain.models.writeCard.WriteBlockData

internal class TryVerifyBlockParams(
    val writeBlockData: WriteBlockData,
    val skipVerifyBlock: Boolean
)
