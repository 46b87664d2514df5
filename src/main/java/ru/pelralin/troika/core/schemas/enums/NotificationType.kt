package ru.pelralin.troika.core.schemas.enums

/**
 * The kind of a push notification record; it picks the icon of the row in the notifications list.
 */
enum class NotificationType {
    DEFAULT,
    WARNING,
    SUCCESS,
    AVAILABLE,
    MAINTENANCE,
}
