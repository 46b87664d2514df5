package ru.pelralin.troika.ui.activity

import app.ui.permissions.ScreenState
import moxy.MvpView

/**
 * The view of [MainActivity], as its commands name it: ActivityStatusCommand (notification badge,
 * bottom menu) and AdapterViewCommand id 0 (permissions).
 */
interface ActivityView : MvpView {

    /** Shows or hides the badge of unread notifications. */
    fun setNotificationStatus(visible: Boolean)

    /** Shows or hides the bottom navigation bar. */
    fun showBottomMenu(visible: Boolean)

    /** Asks the user for the permissions the state names. */
    fun requestPermissions(state: ScreenState)
}
