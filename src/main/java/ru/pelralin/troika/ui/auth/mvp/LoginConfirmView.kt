package ru.pelralin.troika.ui.auth.mvp

import android.text.SpannableString
import moxy.MvpView

/**
 * The SMS-code screen (rebuilt from LoginConfirmCodeCommand, LoginConfirmFlagCommand,
 * auth.login.MultiViewCommand and AdapterViewCommand).
 */
interface LoginConfirmView : MvpView {
    fun clearAllSegmentsCode()
    fun requestFocusOnFirstCodeSegment()
    fun startSMSListener()
    fun updateBackgroundNotFilledCodeSegments()
    fun showIncorrectCode(show: Boolean)
    fun showKeyboard(show: Boolean)
    fun showLoading(show: Boolean)
    fun setResendText(text: SpannableString, enabled: Boolean)
    fun setSmsCode(code: CharArray)
    fun setTextMessageAuthCodeSentToNumber(phone: String)
}
