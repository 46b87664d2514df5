package ru.pelralin.troika.ui.settings.mvp

import android.content.Context
import android.nfc.NfcAdapter
import app.card.ErrorProcessor
import app.network.ServerApiHolder
import app.settings2.SettingsRefreshAction
import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import com.orhanobut.hawk.Hawk
import moxy.InjectViewState
import nfc.debug.NfcDebugInfoCollector
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog
import javax.inject.Inject

/**
 * Screen 19: the NFC status (on, off, or no NFC) with a way to the system NFC settings, the
 * notifications switch, the ways to common settings, help and about, the NFC debug report, and
 * log out behind a confirming dialog (stored data cleared, then the splash).
 */
@InjectViewState
class SettingsViewPresenter(@JvmField val router: Router) : BasePresenter<SettingsView>() {

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    @Inject
    lateinit var apiService: ServerApiHolder

    @Inject
    lateinit var nfcDebugInfoCollector: NfcDebugInfoCollector

    init {
        TroikaApp.instance?.appComponent()?.injectSettingsViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle()
        loadData()
    }

    /** The storage log out clears. */
    fun storage(): PreferencesManager = settingsManager

    /** Reads the NFC state, the unread count and the notifications switch again (also on each return to the screen). */
    fun loadData() {
        viewState.updateNfcStatus(context.getString(nfcStatusRes()))
        settingsManager.ensureInitialized()
        viewState.updateNotificationsCount(Hawk.get("NOTIFICATIONS_COUNT", 0))
        viewState.setNotificationsEnabled(Hawk.get("is_show_notification_enable", true))
    }

    private fun nfcStatusRes(): Int {
        val adapter = NfcAdapter.getDefaultAdapter(context) ?: return R.string.nfc_status_not_supported
        return if (adapter.isEnabled) R.string.nfc_status_on else R.string.nfc_status_off
    }

    fun onNotificationsSwitched(enabled: Boolean) {
        settingsManager.ensureInitialized()
        Hawk.put("is_show_notification_enable", enabled)
    }

    fun onCommonSettingsClicked() = router.openScreen(Screen(1))

    fun onHelpClicked() = router.openScreen(Screen(3))

    fun onAboutAppClicked() = router.openScreen(Screen(0))

    /** The NFC debug report of the device and the last tag read. */
    fun onDebugInfoClicked() {
        viewState.showDebugInfo(nfcDebugInfoCollector.collectDebugInfo(settingsManager.nfcTag))
    }

    fun onLogoutClicked() {
        val dialog = LogoutDialog()
        dialog.onLogoutConfirmed = SettingsRefreshAction(0, this, SettingsViewPresenter::class.java, "logout", "logout()V", 0)
        viewState.showLogoutDialog(dialog)
    }
}
