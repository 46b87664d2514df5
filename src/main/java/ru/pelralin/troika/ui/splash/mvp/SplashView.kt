package ru.pelralin.troika.ui.splash.mvp

import moxy.MvpView

/** The splash screen: a progress indicator while the start data loads. */
interface SplashView : MvpView {
    fun showLoading(isVisible: Boolean)
}
