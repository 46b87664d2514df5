package ru.pelralin.troika.ui.tariffs

import app.presenter.FragmentPresenterField
import app.presenter.TariffsMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for TariffsFragment's @InjectPresenter field: TariffsViewPresenter(router, args). */
class `TariffsFragment$$PresentersBinder` : PresenterBinder<TariffsFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in TariffsFragment>> =
        listOf(FragmentPresenterField(TariffsMarker) as PresenterField<in TariffsFragment>)
}
