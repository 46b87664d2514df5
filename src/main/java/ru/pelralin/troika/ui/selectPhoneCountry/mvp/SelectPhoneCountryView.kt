package ru.pelralin.troika.ui.selectPhoneCountry.mvp

import app.phonecountry.PhoneCountryItem
import moxy.MvpView

/** The phone-country picker (rebuilt from delivery.MultiViewCommand kind 6 and LoadingCommand mode 1). */
interface SelectPhoneCountryView : MvpView {
    fun setAdapter(adapter: PhoneCountryItem)
    fun showEmptyList(show: Boolean)
}
