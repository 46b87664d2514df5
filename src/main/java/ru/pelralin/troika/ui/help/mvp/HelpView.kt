package ru.pelralin.troika.ui.help.mvp

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.navigation.UpdateNotificationsView

/**
 * Calls made while no view is attached are skipped, not queued for a view that attaches later.
 */
@StateStrategyType(SkipStrategy::class)
interface HelpView : MvpView, UpdateNotificationsView, LoadingView {
    fun showQuestions(questions: List<*>)
    fun showError()
    fun setErrorVisible(visible: Boolean)
    fun showEmptyState(empty: Boolean)
    fun setTitle(title: String)
    fun showMessage(message: String)
}
