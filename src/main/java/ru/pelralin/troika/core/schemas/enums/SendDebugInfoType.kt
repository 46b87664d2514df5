package ru.pelralin.troika.core.schemas.enums

/**
 * What a debug report sent to the server is about.
 */
enum class SendDebugInfoType {
    CARD,
}
