package ru.pelralin.troika.ui.orders.dialogs.readCard

import app.presenter.FragmentPresenterField
import app.presenter.ReadCardMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for ReadCardDialog's @InjectPresenter field: ReadCardPresenter(). */
class `ReadCardDialog$$PresentersBinder` : PresenterBinder<ReadCardDialog>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in ReadCardDialog>> =
        listOf(FragmentPresenterField(ReadCardMarker) as PresenterField<in ReadCardDialog>)
}
