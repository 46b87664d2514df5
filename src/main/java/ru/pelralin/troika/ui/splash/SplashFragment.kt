package ru.pelralin.troika.ui.splash

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentSplashBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.splash.mvp.SplashView
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter

/** Splash (screen 20): the app's name and a progress indicator while the start data loads. */
class SplashFragment : BaseFragment<FragmentSplashBinding>(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashViewPresenter

    override fun isBackNavigationEnabled(): Boolean = false

    override fun hostActivity(): Boolean = false

    override fun showLoading(isVisible: Boolean) {
        binding.splashProgress.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        fun newFragment(args: Bundle?): SplashFragment = SplashFragment().apply { arguments = args }
    }
}
