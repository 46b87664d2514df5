package ru.pelralin.troika.ui.aboutApp.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AboutAppViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AboutAppView$$State`()
}
