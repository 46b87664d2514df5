package ru.pelralin.troika.ui.paymentMethod

import app.presenter.FragmentPresenterField
import app.presenter.PaymentMethodMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for PaymentMethodFragment's @InjectPresenter field: PaymentMethodViewPresenter(router). */
class `PaymentMethodFragment$$PresentersBinder` : PresenterBinder<PaymentMethodFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in PaymentMethodFragment>> =
        listOf(FragmentPresenterField(PaymentMethodMarker) as PresenterField<in PaymentMethodFragment>)
}
