package ru.pelralin.troika.ui.auth.mvp

import app.ui.permissions.ScreenState
import moxy.MvpView
import ru.pelralin.troika.core.schemas.models.Country

/**
 * The phone-number screen (rebuilt from LoginViewCommand, LoginViewFlagCommand and AdapterViewCommand).
 */
interface LoginView : MvpView {
    fun setFocusPhoneNumber()
    fun startSafetyLogin()
    fun showKeyboard(show: Boolean)
    fun showLoading(show: Boolean)
    fun requestPermissions(state: ScreenState)
    fun setPhoneCountry(country: Country)
}
