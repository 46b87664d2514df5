package ru.pelralin.troika.ui.help

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `HelpFragment$$PresentersBinder` : PresenterBinder<HelpFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HelpFragment>> = listOf(
        object : PresenterField<HelpFragment>("presenter", null, HelpViewPresenter::class.java) {
            override fun bind(target: HelpFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as HelpViewPresenter
            }

            override fun providePresenter(delegated: HelpFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
