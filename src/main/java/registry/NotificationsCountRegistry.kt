/*
 * Contract for registering a RegistryListener for notifications-count updates.
 */
package registry

interface NotificationsCountRegistry {
    fun registerNotificationsCountListener(listener: RegistryListener)
}
