package ru.pelralin.troika.ui.settings.commonSettings

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `CommonSettingsFragment$$PresentersBinder` : PresenterBinder<CommonSettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CommonSettingsFragment>> = listOf(
        object : PresenterField<CommonSettingsFragment>("presenter", null, CommonSettingsPresenter::class.java) {
            override fun bind(target: CommonSettingsFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as CommonSettingsPresenter
            }

            override fun providePresenter(delegated: CommonSettingsFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
