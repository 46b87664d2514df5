package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.common.PelraLinTroikaNotificationsCountSubscription
import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Unread notifications count from the response head (`head.notifications`). Each write is passed
 * on to the subscriber of [PelraLinTroikaNotificationsCountSubscription].
 */
internal class NotificationCountStorage : PelraLinTroikaBaseStorage<Int>() {

	override val key: String = "NOTIFICATION_COUNT"

	override val default: Any = 0

	override fun write(data: Int) {
		super.write(data)
		PelraLinTroikaNotificationsCountSubscription.notifyCount(data)
	}
}
