package ru.pelralin.troika.ui.aboutApp.mvp

import android.content.Context
import app.presenter.LoginMarker
import moxy.InjectViewState
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import javax.inject.Inject

/**
 * Screen 0: the app's version (from the installed package) and the signed-in account.
 */
@InjectViewState
class AboutAppViewPresenter : BasePresenter<AboutAppView>() {

    @Inject
    lateinit var context: Context

    init {
        TroikaApp.instance?.appComponent()?.injectAboutAppViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        viewState.setAppVersionText(context.getString(R.string.about_app_version, version))
        val phone = LoginMarker.current()
        viewState.setCurrentAccountTitle(
            if (phone.isNullOrEmpty()) context.getString(R.string.about_not_signed_in)
            else context.getString(R.string.about_current_account, phone)
        )
    }
}
