package ru.pelralin.troika.ui.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.settings.logout.LogoutDialogClickListener
import ru.pelralin.troika.databinding.DialogLogoutBinding

/**
 * Asks to confirm log out. Confirming runs onLogoutConfirmed, then closes; cancelling only closes.
 */
class LogoutDialog : AppCompatDialogFragment() {

    /** What confirming does; kept in memory only, so a dialog rebuilt after process death just closes. */
    @JvmField
    var onLogoutConfirmed: (() -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLogoutBinding.inflate(inflater, container, false)
        binding.btnConfirmLogout.setOnClickListener(LogoutDialogClickListener(this, 0))
        binding.btnCancelLogout.setOnClickListener(LogoutDialogClickListener(this, 1))
        return binding.root
    }

    companion object {
        const val TAG = "LogoutDialog"
    }
}
