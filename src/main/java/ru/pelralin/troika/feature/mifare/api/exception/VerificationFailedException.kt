package ru.pelralin.troika.feature.mifare.api.exception

/**
 * The message lists both arrays in full and attaches no cause.
 */
class VerificationFailedException(expected: ByteArray, actual: ByteArray) :
    Exception("Verification failed: expected=${expected.contentToString()} actual=${actual.contentToString()}")
