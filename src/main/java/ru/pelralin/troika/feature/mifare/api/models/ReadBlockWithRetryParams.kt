/*
 * Names the block index to read plus retry settings, defaulting to 3 retries and 250 milliseconds.
 */
package ru.pelralin.troika.feature.mifare.api.models

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class ReadBlockWithRetryParams(
    val blockIndex: Int,
    val maxRetries: Int = 3,
    val delayTime: Duration = 250.toDuration(DurationUnit.MILLISECONDS),
)
