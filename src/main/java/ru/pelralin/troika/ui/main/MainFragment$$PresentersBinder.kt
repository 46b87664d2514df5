package ru.pelralin.troika.ui.main

import app.presenter.FragmentPresenterField
import app.presenter.MainMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for MainFragment's @InjectPresenter field: MainViewPresenter(router, args). */
class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> =
        listOf(FragmentPresenterField(MainMarker) as PresenterField<in MainFragment>)
}
