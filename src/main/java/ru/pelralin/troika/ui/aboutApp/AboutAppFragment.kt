package ru.pelralin.troika.ui.aboutApp

import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentAboutAppBinding
import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppView
import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppViewPresenter
import ru.pelralin.troika.ui.base.BaseFragment

/**
 * Screen 0: about the app.
 */
class AboutAppFragment : BaseFragment<FragmentAboutAppBinding>(), AboutAppView {

    @InjectPresenter
    lateinit var presenter: AboutAppViewPresenter

    fun providePresenter(): AboutAppViewPresenter = AboutAppViewPresenter()

    override fun setAppVersionText(text: String) {
        if (view == null) return
        binding.tvAppVersion.text = text
    }

    override fun setCurrentAccountTitle(text: String) {
        if (view == null) return
        binding.tvCurrentAccount.text = text
    }
}
