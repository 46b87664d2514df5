package ru.pelralin.troika.ui.settings.commonSettings.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CommonSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `CommonSettingsView$$State`()
}
