package ru.pelralin.troika.ui.settings

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.card.Language
import app.ui.fragment.Screen
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.settings.commonSettings.CommonSettingsFragment
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.splash.SplashFragment
import ru.pelralin.troika.databinding.RecyclerItemListSelectorBinding

/** Screens 19 and 1: log out, NFC status, language. */
class SettingsTest : AppTest() {

    private fun MainActivity.openSettings(): SettingsFragment {
        router.openScreen(Screen(19))
        return awaitScreen()
    }

    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun logOutConfirmedClearsTheStoredDataAndShowsSplash() {
        Hawk.put("app_locale", Language.ENGLISH)
        val activity = startSignedIn()
        val settings = activity.openSettings()
        click(settings.binding.btnLogout)
        val dialog = settings.child<LogoutDialog>()
        click(dialog.requireView().findViewById(R.id.btnConfirmLogout))
        activity.awaitScreen<SplashFragment>()
        assertFalse(PelraLinTroikaUserLogged().execute())
        assertEquals(null, Hawk.get<Language?>("app_locale", null))
    }

    @Test
    fun logOutCancelledKeepsTheUserSignedIn() {
        val activity = startSignedIn()
        val settings = activity.openSettings()
        click(settings.binding.btnLogout)
        click(settings.child<LogoutDialog>().requireView().findViewById(R.id.btnCancelLogout))
        assertTrue(PelraLinTroikaUserLogged().execute())
        assertTrue(activity.screen() is SettingsFragment)
    }

    @Test
    fun nfcStatusShowsOnOffAndOpensTheNfcSettings() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = startSignedIn()
        val nfc = shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(activity))
        nfc.setEnabled(false)
        val settings = activity.openSettings()
        assertEquals(activity.getString(R.string.nfc_status_off), settings.binding.tvNfcStatus.text.toString())
        click(settings.binding.itemNfcStatus)
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        nfc.setEnabled(true)
        settings.onPause(); settings.onResume(); idle()
        assertEquals(activity.getString(R.string.nfc_status_on), settings.binding.tvNfcStatus.text.toString())
    }

    @Test
    fun theChosenLanguageIsStoredAndApplied() {
        val activity = startSignedIn()
        activity.router.openScreen(Screen(1))
        val common = activity.awaitScreen<CommonSettingsFragment>()
        click(common.binding.itemLanguage)
        val sheet = common.child<ListSelectorBottomDialog>()
        idle()
        val list = sheet.requireBinding().recyclerView
        val spanish = (0 until list.childCount).map { RecyclerItemListSelectorBinding.bind(list.getChildAt(it)) }
            .first { it.titleView.text.toString() == activity.getString(R.string.spanish) }
        click(spanish.root)
        assertEquals(Language.SPANISH, Hawk.get<Language?>("app_locale", null))
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
