/*
 * Combines sector authentication data, the block to write and retry settings;
 * needVerificationAfterRecord defaults to false, maxRetries to 3 and delayTime to 250
 * milliseconds. As a data class, its equality relies on AuthenticateSectorData's content-based
 * equals.
 */
package ru.pelralin.troika.feature.mifare.api.models

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.pelralin.troika.domain.models.writeCard.WriteBlockData

data class WriteBlockUseCaseParams(
    val authenticateSectorData: AuthenticateSectorData,
    val writeBlockData: WriteBlockData,
    val needVerificationAfterRecord: Boolean = false,
    val maxRetries: Int = 3,
    val delayTime: Duration = 250.toDuration(DurationUnit.MILLISECONDS),
)
