package ru.pelralin.troika.ui.auth.mvp

import app.activity.AdapterViewCommand
import app.auth.login.LoginViewCommand
import app.auth.login.LoginViewFlagCommand
import app.ui.permissions.ScreenState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.pelralin.troika.core.schemas.models.Country

/**
 * Each override records a command, then forwards the call to every attached view.
 */
open class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    private fun run(command: ViewCommand<LoginView>, call: (LoginView) -> Unit) {
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) call(view)
            viewCommands.afterApply(command)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun cmd(command: ViewCommand<*>) = command as ViewCommand<LoginView>

    final override fun setFocusPhoneNumber() = run(cmd(LoginViewCommand(0))) { it.setFocusPhoneNumber() }

    final override fun startSafetyLogin() = run(cmd(LoginViewCommand(1))) { it.startSafetyLogin() }

    final override fun showKeyboard(show: Boolean) = run(cmd(LoginViewFlagCommand(show, 0))) { it.showKeyboard(show) }

    final override fun showLoading(show: Boolean) = run(cmd(LoginViewFlagCommand(show, 1))) { it.showLoading(show) }

    // The int picks the login view's requestPermissions (3) over the activity's (0).
    final override fun requestPermissions(state: ScreenState) =
        run(cmd(AdapterViewCommand(state, 3))) { it.requestPermissions(state) }

    final override fun setPhoneCountry(country: Country) = run(cmd(AdapterViewCommand(country))) { it.setPhoneCountry(country) }
}
