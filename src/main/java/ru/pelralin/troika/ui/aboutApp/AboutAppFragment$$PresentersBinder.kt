package ru.pelralin.troika.ui.aboutApp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppViewPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `AboutAppFragment$$PresentersBinder` : PresenterBinder<AboutAppFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AboutAppFragment>> = listOf(
        object : PresenterField<AboutAppFragment>("presenter", null, AboutAppViewPresenter::class.java) {
            override fun bind(target: AboutAppFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as AboutAppViewPresenter
            }

            override fun providePresenter(delegated: AboutAppFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
