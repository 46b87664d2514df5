package ru.pelralin.troika.ui.notifications.mvp

import androidx.paging.PagingData
import app.ui.notifications.NotificationDisplayableItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ui.snackbar.SnackBarAction

/**
 * Hand-written view state of NotificationsView (what moxy-compiler would make). Each call is
 * recorded as a command, then forwarded to the attached views; the list itself is kept for a view
 * that attaches later, the rest is skipped.
 */
open class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    private fun run(command: ViewCommand<NotificationsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) = run(Command("showLoading") { it.showLoading(isVisible) })
    override fun showEmptyList(isVisible: Boolean) = run(Command("showEmptyList") { it.showEmptyList(isVisible) })
    override fun showProgress(show: Boolean) = run(Command("showProgress") { it.showProgress(show) })
    override fun showRefreshing(show: Boolean) = run(Command("showRefreshing") { it.showRefreshing(show) })
    override fun updateNotificationAdapterItems(items: PagingData<NotificationDisplayableItem>) =
        run(Command("updateNotificationAdapterItems", AddToEndSingleStrategy::class.java) { it.updateNotificationAdapterItems(items) })
    override fun refreshNotifications() = run(Command("refreshNotifications") { it.refreshNotifications() })
    override fun onNotificationsCleared() = run(Command("onNotificationsCleared") { it.onNotificationsCleared() })
    override fun showSnackBar(message: String, action: SnackBarAction?) =
        run(Command("showSnackBar") { it.showSnackBar(message, action) })

    class Command(
        tag: String,
        strategy: Class<out moxy.viewstate.strategy.StateStrategy> = SkipStrategy::class.java,
        private val call: (NotificationsView) -> Unit,
    ) : ViewCommand<NotificationsView>(tag, strategy) {
        override fun apply(view: NotificationsView) = call(view)
    }
}
