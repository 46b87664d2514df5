package ru.pelralin.troika.ui.auth.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import app.auth.login.LoginConfirmCodeCommand
import app.auth.login.LoginConfirmFlagCommand
import app.auth.login.MultiViewCommand
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

/**
 * Each override records a command, then forwards the call to every attached view.
 */
open class `LoginConfirmView$$State` : MvpViewState<LoginConfirmView>(), LoginConfirmView {

    private fun run(command: ViewCommand<*>, call: (LoginConfirmView) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        command as ViewCommand<LoginConfirmView>
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) call(view)
            viewCommands.afterApply(command)
        }
    }

    final override fun clearAllSegmentsCode() = run(LoginConfirmCodeCommand(0)) { it.clearAllSegmentsCode() }

    final override fun requestFocusOnFirstCodeSegment() =
        run(LoginConfirmCodeCommand(1)) { it.requestFocusOnFirstCodeSegment() }

    final override fun startSMSListener() = run(LoginConfirmCodeCommand(2)) { it.startSMSListener() }

    final override fun updateBackgroundNotFilledCodeSegments() =
        run(LoginConfirmCodeCommand(3)) { it.updateBackgroundNotFilledCodeSegments() }

    final override fun showIncorrectCode(show: Boolean) = run(LoginConfirmFlagCommand(show, 0)) { it.showIncorrectCode(show) }

    final override fun showKeyboard(show: Boolean) = run(LoginConfirmFlagCommand(show, 1)) { it.showKeyboard(show) }

    final override fun showLoading(show: Boolean) = run(LoginConfirmFlagCommand(show, 2)) { it.showLoading(show) }

    final override fun setResendText(text: SpannableString, enabled: Boolean) =
        run(MultiViewCommand(text, enabled)) { it.setResendText(text, enabled) }

    final override fun setSmsCode(code: CharArray) = run(AdapterViewCommand(code)) { it.setSmsCode(code) }

    final override fun setTextMessageAuthCodeSentToNumber(phone: String) =
        run(AdapterViewCommand(phone)) { it.setTextMessageAuthCodeSentToNumber(phone) }
}
