package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ListSelectorView$$State`()
}
