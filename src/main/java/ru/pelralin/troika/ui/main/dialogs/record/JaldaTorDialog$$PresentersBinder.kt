package ru.pelralin.troika.ui.main.dialogs.record

import app.presenter.FragmentPresenterField
import app.presenter.JaldaTorMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for JaldaTorDialog's @InjectPresenter field: JaldaTorViewPresenter(router, args). */
class `JaldaTorDialog$$PresentersBinder` : PresenterBinder<JaldaTorDialog>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in JaldaTorDialog>> =
        listOf(FragmentPresenterField(JaldaTorMarker) as PresenterField<in JaldaTorDialog>)
}
