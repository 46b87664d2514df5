package ru.pelralin.troika.ui.help.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HelpViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `HelpView$$State`()
}
