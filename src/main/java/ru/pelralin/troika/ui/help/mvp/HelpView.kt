package ru.pelralin.troika.ui.help.mvp

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.navigation.UpdateNotificationsView

/**
 * Calls made while no view is attached are skipped, not queued for a view that attaches later.
 * Rebuilt from its commands: AdapterViewCommand 7 (updateHelpAdapterItems), DismissDialogCommand 0
 * (openSupportChat), HelpBooleanCommand (showEmptyList, showErrorLoadingHelpState, showLoading),
 * HelpPageCommand 0 (updateNotificationsCount) and HelpStringCommand (openUrl, setTitle).
 */
@StateStrategyType(SkipStrategy::class)
interface HelpView : MvpView, UpdateNotificationsView, LoadingView {
    fun updateHelpAdapterItems(items: List<*>)
    fun openSupportChat()
    fun showErrorLoadingHelpState(isVisible: Boolean)
    fun showEmptyList(isVisible: Boolean)
    fun setTitle(title: String)
    fun openUrl(url: String)
}
