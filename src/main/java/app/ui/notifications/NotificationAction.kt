package app.ui.notifications

/**
 * What the notifications list reports to its presenter: a record shown (OnNotificationBind) or
 * tapped (OnNotificationClicked).
 */
interface NotificationAction
