package ru.pelralin.troika.ui.settings.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SettingsView$$State`()
}
