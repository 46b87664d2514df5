package ru.pelralin.troika.ui.onboarding.mvp

import moxy.MvpView

/** The onboarding pages (HelpPageCommand's setNextPage). */
interface OnBoardingView : MvpView {
    fun setNextPage(page: Int)
}
