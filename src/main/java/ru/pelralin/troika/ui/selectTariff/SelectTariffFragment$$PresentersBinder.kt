package ru.pelralin.troika.ui.selectTariff

import app.presenter.FragmentPresenterField
import app.presenter.SelectTariffMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for SelectTariffFragment's @InjectPresenter field: (router, args). */
class `SelectTariffFragment$$PresentersBinder` : PresenterBinder<SelectTariffFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in SelectTariffFragment>> =
        listOf(FragmentPresenterField(SelectTariffMarker) as PresenterField<in SelectTariffFragment>)
}
