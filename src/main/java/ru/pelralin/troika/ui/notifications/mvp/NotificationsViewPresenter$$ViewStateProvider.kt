package ru.pelralin.troika.ui.notifications.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NotificationsView$$State`()
}
