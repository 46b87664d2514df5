package ru.pelralin.troika.ui.auth.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoginViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `LoginView$$State`()
}
