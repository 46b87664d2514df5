package ru.pelralin.troika.ui.auth

import app.presenter.FragmentPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * What moxy-compiler makes for LoginConfirmFragment's @InjectPresenter field:
 * LoginConfirmViewPresenter(router, arguments). FragmentPresenterField's Any overload is this screen's.
 */
class `LoginConfirmFragment$$PresentersBinder` : PresenterBinder<LoginConfirmFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in LoginConfirmFragment>> =
        listOf(FragmentPresenterField(Unit as Any) as PresenterField<in LoginConfirmFragment>)
}
