/*
 * Possible answers to which key permits an operation, each carrying a private text identifier.
 */
package ru.pelralin.troika.feature.mifare.api.models

enum class AccessOperationState(private val identifier: String) {
    NEVER("Never"),
    KEY_A("KeyA"),
    KEY_B("KeyB"),
    KEY_A_OR_B("Key A|B"),
    ERROR("Error: This configuration is not known"),
    UNKNOWN("")
}
