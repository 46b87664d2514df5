package ru.pelralin.troika.navigation

import moxy.MvpView

/**
 * A screen with a loading indicator. The view-state commands tag the call "showLoading".
 */
interface LoadingView : MvpView {
    fun showLoading(isVisible: Boolean)
}
