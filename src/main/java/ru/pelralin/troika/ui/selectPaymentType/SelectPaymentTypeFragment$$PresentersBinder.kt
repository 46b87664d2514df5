package ru.pelralin.troika.ui.selectPaymentType

import app.presenter.FragmentPresenterField
import app.presenter.SelectPaymentTypeMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for SelectPaymentTypeFragment's @InjectPresenter field: (router, args). */
class `SelectPaymentTypeFragment$$PresentersBinder` : PresenterBinder<SelectPaymentTypeFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in SelectPaymentTypeFragment>> =
        listOf(FragmentPresenterField(SelectPaymentTypeMarker) as PresenterField<in SelectPaymentTypeFragment>)
}
