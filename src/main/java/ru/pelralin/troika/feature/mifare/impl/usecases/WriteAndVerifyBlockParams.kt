package ru.pelralin.troika.feature.mifare.impl.usecases

import ru.pelralin.troika.feature.mifare.api.models.AuthenticateSectorData
import ru.pelralin.troika.feature.mifare.api.models.WriteBlockUseCaseParams
import ru.pelralin.troika.domain.models.writeCard.WriteBlockData

/**
 * One outer attempt of writing a block: the caller's params, the attempt number and how many
 * verification reads this attempt has made.
 */
internal data class WriteAndVerifyBlockParams(
    val baseParams: WriteBlockUseCaseParams,
    val attempt: Int,
    val verifyAttempt: Int,
) {
    fun mapToTryWriteBlock(): TryWriteBlockParams {
        return TryWriteBlockParams(
            writeBlockData = baseParams.writeBlockData,
            authenticateSectorData = baseParams.authenticateSectorData,
        )
    }

    /**
     * Verification is skipped unless the caller asked for it.
     */
    fun mapToTryVerifyBlockParams(): TryVerifyBlockParams {
        return TryVerifyBlockParams(
            writeBlockData = baseParams.writeBlockData,
            skipVerifyBlock = !baseParams.needVerificationAfterRecord,
        )
    }
}

/**
 * The block to write and the sector key that opens it for writing.
 */
internal class TryWriteBlockParams(
    val writeBlockData: WriteBlockData,
    val authenticateSectorData: AuthenticateSectorData,
)
