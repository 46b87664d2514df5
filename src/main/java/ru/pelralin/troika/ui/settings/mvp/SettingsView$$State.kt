package ru.pelralin.troika.ui.settings.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog

/**
 * Hand-written view state of SettingsView (what moxy-compiler would make): each call is recorded as
 * a command tagged with the method name, then forwarded to the attached views.
 */
open class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    private fun run(tag: String, call: (SettingsView) -> Unit) {
        val command = Command(tag, call)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun updateNotificationsCount(count: Int) = run("updateNotificationsCount") { it.updateNotificationsCount(count) }
    override fun setTitle() = run("setTitle") { it.setTitle() }
    override fun showLogoutDialog(dialog: LogoutDialog) = run("showLogoutDialog") { it.showLogoutDialog(dialog) }
    override fun updateNfcStatus(status: String) = run("updateNfcStatus") { it.updateNfcStatus(status) }
    override fun setNotificationsEnabled(enabled: Boolean) = run("setNotificationsEnabled") { it.setNotificationsEnabled(enabled) }
    override fun showDebugInfo(json: String) = run("showDebugInfo") { it.showDebugInfo(json) }

    class Command(tag: String, private val call: (SettingsView) -> Unit) :
        ViewCommand<SettingsView>(tag, SkipStrategy::class.java) {
        override fun apply(view: SettingsView) = call(view)
    }
}
