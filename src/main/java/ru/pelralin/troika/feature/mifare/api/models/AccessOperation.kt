/*
 * Enumerates the operations a ReadAccessConditionUseCaseParams can name as the one to check.
 */
package ru.pelralin.troika.feature.mifare.api.models

enum class AccessOperation {
    READ,
    WRITE,
    INCREMENT,
    DEC_TRANS_REST,
    READ_KEY_A,
    READ_KEY_B,
    READ_AC,
    WRITE_KEY_A,
    WRITE_KEY_B,
    WRITE_AC,
}
