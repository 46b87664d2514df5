package ru.pelralin.troika.ui.auth

import app.presenter.FragmentPresenterField
import app.presenter.LoginMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for LoginFragment's @InjectPresenter field: LoginViewPresenter(router). */
class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in LoginFragment>> =
        listOf(FragmentPresenterField(LoginMarker) as PresenterField<in LoginFragment>)
}
