package ru.pelralin.troika.ui.auth.mvp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import androidx.core.os.BundleCompat
import app.auth.login.LoginConfirmCodeResultHandler
import app.auth.login.VerifyLoginResultHandler
import app.card.ErrorProcessor
import app.events.CardTariffsUpdatedEvent
import app.login.LoginConfirmScreenArgs
import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import moxy.InjectViewState
import moxy.presenterScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLoginByPhone
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaVerifyLoginByPhone

/**
 * The SMS-code screen (25). The code typed (or read from the SMS) is checked by the SDK
 * (`app_auth_confirm`); then regions and card tariffs are loaded and the app goes on to the main
 * screen. A new code may be asked for once the countdown (the SDK's timeout) has run out.
 */
@InjectViewState
class LoginConfirmViewPresenter(@JvmField val router: Router, arguments: Bundle?) : BasePresenter<LoginConfirmView>() {

    lateinit var networkUtils: ErrorProcessor
    lateinit var settingsManager: PreferencesManager
    lateinit var context: Context

    /** What the login screen handed over under "data". */
    val args: LoginConfirmScreenArgs = requireNotNull(
        arguments?.let { BundleCompat.getSerializable(it, "data", LoginConfirmScreenArgs::class.java) }
    ) { "LoginConfirmFragment needs LoginConfirmScreenArgs under \"data\"" }

    /** The public code of the SMS sent last; sent back with the secret one. */
    var code: String = args.publicCode

    /** The secret code typed so far. */
    @JvmField
    var smsCode: String = ""

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Shows the time left before a new code may be asked for, once a second, then the link. */
    @JvmField
    val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            val seconds = secondsLeft()
            if (seconds > 0) {
                val text = context.getString(R.string.login_confirm_resend_in, seconds / 60, seconds % 60)
                viewState.setResendText(SpannableString(text), false)
                handler.postDelayed(this, 1000L)
            } else {
                viewState.setResendText(SpannableString(context.getString(R.string.login_confirm_resend)), true)
            }
        }
    }

    init {
        TroikaApp.instance?.appComponent()?.injectLoginConfirmViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        EventBus.getDefault().register(this)
        viewState.setTextMessageAuthCodeSentToNumber(args.enteredPhone)
        viewState.startSMSListener()
        viewState.requestFocusOnFirstCodeSegment()
        viewState.showKeyboard(true)
        handler.post(timerRunnable)
    }

    private fun secondsLeft(): Long = PelraLinTroikaGetSecondsSMSLoginTimeoutByPhone().execute(args.enteredPhone).seconds

    /** Asks for a new code; refused while the countdown runs. */
    fun resendCode() {
        val seconds = secondsLeft()
        if (seconds > 0) {
            router.showText(context.getString(R.string.sdk_auth_repeat_send_code_after, seconds.toInt()))
            return
        }
        viewState.showIncorrectCode(false)
        viewState.clearAllSegmentsCode()
        smsCode = ""
        viewState.showLoading(true)
        val params = LoginByPhoneParams(args.enteredPhone, args.token, LoginByPhoneParams.TokenType.fromIdentifier(args.tokenType))
        PelraLinTroikaLoginByPhone(presenterScope).execute(params, LoginConfirmCodeResultHandler(this))
    }

    /** Sends the typed code with the public one. */
    fun confirmCode() {
        viewState.showIncorrectCode(false)
        viewState.showKeyboard(false)
        viewState.showLoading(true)
        PelraLinTroikaVerifyLoginByPhone(presenterScope).execute(
            VerifyLoginByPhoneParams(args.enteredPhone, code, smsCode),
            VerifyLoginResultHandler(this)
        )
    }

    /** The last step of signing in (regions, then tariffs) is done: on to the main screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardTariffsUpdated(event: CardTariffsUpdatedEvent) {
        viewState.showLoading(false)
        router.resetToScreen(Screen(5))
    }

    override fun onDestroy() {
        handler.removeCallbacks(timerRunnable)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
