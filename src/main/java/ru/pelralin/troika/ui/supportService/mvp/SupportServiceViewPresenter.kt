package ru.pelralin.troika.ui.supportService.mvp

import android.content.Context
import app.ui.fragment.Router
import moxy.InjectViewState
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportUrlStorage
import javax.inject.Inject

/**
 * The support page (no screen id: nothing navigates to it); it gives the view the support address
 * the server sent in its response head (SupportUrlStorage).
 */
@InjectViewState
class SupportServiceViewPresenter(@JvmField val router: Router) : BasePresenter<SupportServiceView>() {

    @Inject
    lateinit var context: Context

    init {
        TroikaApp.instance?.appComponent()?.injectSupportServiceViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        viewState.loadUrl(SupportUrlStorage().read())
    }
}
