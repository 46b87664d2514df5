package ru.pelralin.troika.ui.selectPhoneCountry.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectPhoneCountryViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SelectPhoneCountryView$$State`()
}
