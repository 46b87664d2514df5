package ru.pelralin.troika.sdk.features.system.domain.usecase

import ru.pelralin.troika.sdk.internal.features.system.data.storage.NotificationCountStorage

/**
 * The unread notifications count the server sent in the last response head; 0 before any.
 */
class PelraLinTroikaGetNotificationsCount {

    fun execute(): Int = NotificationCountStorage().read()
}
