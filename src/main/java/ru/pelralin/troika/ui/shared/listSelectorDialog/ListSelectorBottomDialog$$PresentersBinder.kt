package ru.pelralin.troika.ui.shared.listSelectorDialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `ListSelectorBottomDialog$$PresentersBinder` : PresenterBinder<ListSelectorBottomDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ListSelectorBottomDialog>> = listOf(
        object : PresenterField<ListSelectorBottomDialog>("presenter", null, ListSelectorPresenter::class.java) {
            override fun bind(target: ListSelectorBottomDialog, presenter: MvpPresenter<*>) {
                target.presenter = presenter as ListSelectorPresenter
            }

            override fun providePresenter(delegated: ListSelectorBottomDialog): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
