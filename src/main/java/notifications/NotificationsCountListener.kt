/*
 * Callback that receives an updated notifications count as a plain integer.
 */
package notifications

fun interface NotificationsCountListener {
    fun onNotificationsCountUpdated(count: Int)
}
