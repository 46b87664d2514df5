/*
 * Holds the same block, authentication and retry fields as WriteBlockUseCaseParams, minus the
 * verification flag and with block listed first; maxRetries defaults to 3 and delayTime to 250
 * milliseconds.
 */
package ru.pelralin.troika.feature.mifare.api.models

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.pelralin.troika.domain.models.writeCard.WriteBlockData

data class WriteBlockWithRetryParams(
    val block: WriteBlockData,
    val authSector: AuthenticateSectorData,
    val maxRetries: Int = 3,
    val delayTime: Duration = 250.toDuration(DurationUnit.MILLISECONDS),
)
