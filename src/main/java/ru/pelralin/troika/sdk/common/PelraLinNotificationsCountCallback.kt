package ru.pelralin.troika.sdk.common

/**
 * Listener of the unread notifications count that the server reports in each response head.
 */
interface PelraLinNotificationsCountCallback {

	fun onNotificationsCountUpdated(count: Int)
}
