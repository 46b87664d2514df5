package ru.pelralin.troika.ui.paymentCompleted.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentCompletedViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `PaymentCompletedView$$State`()
}
