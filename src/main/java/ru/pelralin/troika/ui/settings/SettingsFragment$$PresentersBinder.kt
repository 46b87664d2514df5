package ru.pelralin.troika.ui.settings

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingsFragment>> = listOf(
        object : PresenterField<SettingsFragment>("presenter", null, SettingsViewPresenter::class.java) {
            override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as SettingsViewPresenter
            }

            override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
