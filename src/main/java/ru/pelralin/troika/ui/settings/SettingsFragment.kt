package ru.pelralin.troika.ui.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.ui.fragment.ExtendedRouterProvider
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentSettingsBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog
import ru.pelralin.troika.ui.settings.mvp.SettingsView
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter

/**
 * Screen 19: settings.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {

    companion object {
        fun newFragment(args: Bundle?): SettingsFragment = SettingsFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SettingsViewPresenter

    fun providePresenter(): SettingsViewPresenter =
        SettingsViewPresenter((requireActivity() as ExtendedRouterProvider).router)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemCommonSettings.setOnClickListener { presenter.onCommonSettingsClicked() }
        binding.itemHelp.setOnClickListener { presenter.onHelpClicked() }
        binding.itemAboutApp.setOnClickListener { presenter.onAboutAppClicked() }
        binding.itemDebugInfo.setOnClickListener { presenter.onDebugInfoClicked() }
        binding.btnLogout.setOnClickListener { presenter.onLogoutClicked() }
        binding.switchNotifications.setOnCheckedChangeListener { _, checked -> presenter.onNotificationsSwitched(checked) }
        // The system's NFC settings; the status is read again when the user comes back.
        binding.itemNfcStatus.setOnClickListener { startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
    }

    override fun onResume() {
        super.onResume()
        presenter.loadData()
    }

    override fun setTitle() {
        if (view == null) return
        binding.tvTitle.setText(R.string.menu_settings)
    }

    override fun updateNotificationsCount(count: Int) {
        if (view == null) return
        binding.tvNotificationsCount.isVisible = count > 0
        binding.tvNotificationsCount.text = count.toString()
    }

    override fun showLogoutDialog(dialog: LogoutDialog) {
        dialog.show(childFragmentManager, LogoutDialog.TAG)
    }

    override fun updateNfcStatus(status: String) {
        if (view == null) return
        binding.tvNfcStatus.text = status
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        if (view == null) return
        binding.switchNotifications.isChecked = enabled
    }

    override fun showDebugInfo(json: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_nfc_debug_info)
            .setMessage(json)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
