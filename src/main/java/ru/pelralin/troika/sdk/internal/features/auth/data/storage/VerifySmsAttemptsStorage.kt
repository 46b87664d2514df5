package ru.pelralin.troika.sdk.internal.features.auth.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * How many wrong SMS codes were entered for the current code; reset when a new code is sent or one
 * is confirmed.
 */
internal class VerifySmsAttemptsStorage : PelraLinTroikaBaseStorage<Long>() {

	override val key: String = "VERIFY_SMS_ATTEMPTS"

	override val default: Any = 0L
}
