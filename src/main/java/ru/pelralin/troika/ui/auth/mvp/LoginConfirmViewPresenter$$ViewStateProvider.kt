package ru.pelralin.troika.ui.auth.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoginConfirmViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `LoginConfirmView$$State`()
}
