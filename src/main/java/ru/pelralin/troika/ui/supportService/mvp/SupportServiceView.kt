package ru.pelralin.troika.ui.supportService.mvp

import moxy.MvpView

/** The support page: a web view loading the support service's address, with a loading cover. */
interface SupportServiceView : MvpView {
    fun loadUrl(url: String)

    fun showLoading(isLoading: Boolean)
}
