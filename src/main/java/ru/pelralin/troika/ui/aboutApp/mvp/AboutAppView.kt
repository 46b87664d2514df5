package ru.pelralin.troika.ui.aboutApp.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Screen 0, rebuilt from AboutAppTextCommand (setAppVersionText, setCurrentAccountTitle).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AboutAppView : MvpView {
    fun setAppVersionText(text: String)
    fun setCurrentAccountTitle(text: String)
}
