package ru.pelralin.troika.ui.shared.listSelectorDialog

import app.presenter.FragmentPresenterField
import app.presenter.ListSelectorMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for ListSelectorBottomDialog's @InjectPresenter field: ListSelectorPresenter(args). */
class `ListSelectorBottomDialog$$PresentersBinder` : PresenterBinder<ListSelectorBottomDialog>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in ListSelectorBottomDialog>> =
        listOf(FragmentPresenterField(ListSelectorMarker) as PresenterField<in ListSelectorBottomDialog>)
}
