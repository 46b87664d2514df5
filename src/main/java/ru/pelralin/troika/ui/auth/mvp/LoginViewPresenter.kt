package ru.pelralin.troika.ui.auth.mvp

import android.content.Context
import app.auth.login.LoginRequestResultHandler
import app.auth.login.PresenterResultCallback
import app.card.CountryLoader
import app.card.ErrorProcessor
import app.ui.fragment.Router
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLoginByPhone

/**
 * The phone-number screen: picks the phone country (the default one at first, then what the
 * picker returns under 201) and asks the SDK to send the SMS code (`app_auth`); the result handler
 * opens the code screen.
 */
@InjectViewState
class LoginViewPresenter(@JvmField val router: Router) : BasePresenter<LoginView>() {

    lateinit var networkUtils: ErrorProcessor
    lateinit var context: Context

    /** The country whose dialling code goes before the typed number. */
    var selectedCountry: Country? = null

    /** What the country picker gets under "data": the country chosen now. */
    val loginData: Country?
        get() = selectedCountry

    init {
        TroikaApp.instance?.appComponent()?.injectLogin(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val country = CountryLoader.loadCountries(context)
            .firstOrNull { it.iso2 == CountryLoader.DEFAULT_COUNTRY.iso2 }
        if (country != null) {
            selectedCountry = country
            viewState.setPhoneCountry(country)
        }
        viewState.setFocusPhoneNumber()
        viewState.showKeyboard(true)
    }

    /**
     * The picker's answer (201) is taken by PresenterResultCallback, which drops itself after one
     * answer; the screen's view comes back after every pick, so it is registered on each attach.
     */
    override fun attachView(view: LoginView?) {
        router.registerCallback(COUNTRY_RESULT, PresenterResultCallback(this, 0))
        super.attachView(view)
    }

    /**
     * Sends the code to [phone] (the dialling code and the typed number); [token] is the device's
     * push token, empty while none is known.
     */
    fun loginByPhone(phone: String, token: String) {
        val params = LoginByPhoneParams(phone, token, LoginByPhoneParams.TokenType.FCM)
        viewState.showKeyboard(false)
        viewState.showLoading(true)
        PelraLinTroikaLoginByPhone(presenterScope).execute(params, LoginRequestResultHandler(this, params))
    }

    private companion object {
        const val COUNTRY_RESULT = 201
    }
}
