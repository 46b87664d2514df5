package ru.pelralin.troika.ui.selectPhoneCountry

import app.presenter.FragmentPresenterField
import app.presenter.SelectPhoneCountryMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for the @InjectPresenter field: SelectPhoneCountryViewPresenter(router, arguments). */
class `SelectPhoneCountryFragment$$PresentersBinder` : PresenterBinder<SelectPhoneCountryFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in SelectPhoneCountryFragment>> =
        listOf(FragmentPresenterField(SelectPhoneCountryMarker) as PresenterField<in SelectPhoneCountryFragment>)
}
