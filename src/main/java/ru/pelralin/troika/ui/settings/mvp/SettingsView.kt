package ru.pelralin.troika.ui.settings.mvp

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.UpdateNotificationsView
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog

/**
 * Screen 19, rebuilt from its commands: DismissDialogCommand 2 (setTitle), HelpPageCommand 3
 * (updateNotificationsCount), MultiViewCommand (showLogoutDialog, updateNfcStatus); plus the
 * notifications switch and the NFC debug report.
 */
@StateStrategyType(SkipStrategy::class)
interface SettingsView : UpdateNotificationsView {
    fun setTitle()
    fun showLogoutDialog(dialog: LogoutDialog)
    fun updateNfcStatus(status: String)
    fun setNotificationsEnabled(enabled: Boolean)
    fun showDebugInfo(json: String)
}
