package ru.pelralin.troika.ui.settings.commonSettings.mvp

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.card.ErrorProcessor
import app.card.Language
import app.card.LanguageResolver
import app.listselector.ListSelectorDialogData
import app.listselector.SelectorItem
import app.settings.LocaleSelectionHandler
import app.storage.PreferencesManager
import app.ui.fragment.Router
import com.orhanobut.hawk.Hawk
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import java.util.Locale
import javax.inject.Inject

/**
 * Screen 1: the app language (one of six; stored as "app_locale" and applied through
 * AppCompatDelegate.setApplicationLocales by LocaleSelectionHandler), the region (the server's list
 * of regions; the chosen one becomes the SDK's selected region), and the NFC status.
 */
@InjectViewState
class CommonSettingsPresenter(@JvmField val router: Router) : BasePresenter<CommonSettingsView>() {

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    init {
        TroikaApp.instance?.appComponent()?.injectCommonSettingsPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setSelectedLocale(context.getString(currentLanguage().titleRes))
        PelraLinTroikaSelectedRegion().execute()?.let { viewState.setRegion(it.name) }
        val nfc = NfcAdapter.getDefaultAdapter(context)
        val status = when {
            nfc == null -> R.string.nfc_status_not_supported
            nfc.isEnabled -> R.string.nfc_status_on
            else -> R.string.nfc_status_off
        }
        viewState.updateNfcStatus(context.getString(R.string.nfc_status_title, context.getString(status)))
    }

    /** The stored language, else the one of the app's (or the device's) locale. */
    fun currentLanguage(): Language {
        settingsManager.ensureInitialized()
        return Hawk.get<Language?>("app_locale", null)
            ?: LanguageResolver.fromLocale(AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault())
    }

    /** The language chosen in the selector (by its code). */
    fun onLocaleSelected(code: String) = LocaleSelectionHandler(this).invoke(code)

    /** Loads the regions and offers them in the list selector, the selected one marked. */
    fun onRegionClicked() {
        viewState.showLoading(true)
        PelraLinTroikaGetRegions(presenterScope).execute { result ->
            viewState.showLoading(false)
            when (result) {
                is PelraLinResult.Success -> {
                    val regions = result.value.regions
                    val selected = PelraLinTroikaSelectedRegion().execute()
                    val items = ArrayList(regions.map { SelectorItem(it.id.toString(), it.name, it.id == selected?.id, null) })
                    val data = ListSelectorDialogData(context.getString(R.string.select_region), items) { id: Any? ->
                        regions.firstOrNull { it.id.toString() == id }?.let {
                            PelraLinTroikaSelectRegion().selectRegion(it)
                            viewState.setRegion(it.name)
                        }
                        Unit
                    }
                    viewState.showRegionSelectorDialog(selectorDialog(data))
                }
                is PelraLinResult.Failure -> errorProcessor.processError(result.error.throwable, this, null)
            }
        }
    }

    companion object {
        /** A list selector sheet carrying data as its "data" argument. */
        fun selectorDialog(data: ListSelectorDialogData): ListSelectorBottomDialog =
            ListSelectorBottomDialog().apply { arguments = Bundle().apply { putSerializable("data", data) } }
    }
}
