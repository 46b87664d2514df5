package ru.pelralin.troika.navigation

import moxy.MvpView

/**
 * A screen with the notifications badge. The view-state commands tag the call
 * "updateNotificationsCount".
 */
interface UpdateNotificationsView : MvpView {
    fun updateNotificationsCount(count: Int)
}
