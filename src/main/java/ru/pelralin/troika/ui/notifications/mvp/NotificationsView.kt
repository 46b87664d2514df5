package ru.pelralin.troika.ui.notifications.mvp

import androidx.paging.PagingData
import app.ui.notifications.NotificationDisplayableItem
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ui.snackbar.SnackBarAction

/**
 * The notifications screen (6), rebuilt from its commands: ShowNotificationsStateCommand
 * (showLoading, showEmptyList), AdapterViewCommand 14 (updateNotificationAdapterItems),
 * DataViewCommand 1 (showSnackBar), DismissDialogCommand 1 (refreshNotifications), and the
 * fragment's own progress calls.
 */
@StateStrategyType(SkipStrategy::class)
interface NotificationsView : LoadingView {
    fun showEmptyList(isVisible: Boolean)
    fun showProgress(show: Boolean)
    fun showRefreshing(show: Boolean)
    fun updateNotificationAdapterItems(items: PagingData<NotificationDisplayableItem>)
    fun refreshNotifications()
    fun onNotificationsCleared()
    fun showSnackBar(message: String, action: SnackBarAction?)
}
