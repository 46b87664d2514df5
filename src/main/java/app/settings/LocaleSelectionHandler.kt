/*
 * Applies a language picked in common settings. Unknown codes are ignored, and so is the language
 * already saved under "app_locale" in Hawk. Otherwise the choice is saved, set as the application
 * locale through AppCompatDelegate, and its localized title is shown in the view.
 */
package app.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.card.Language
import com.orhanobut.hawk.Hawk
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView
import java.util.Locale

class LocaleSelectionHandler(
    private val presenter: CommonSettingsPresenter,
) : (String) -> Unit {

    override fun invoke(languageCode: String) {
        val selectedLanguage: Language? = Language.entries.firstOrNull { it.code == languageCode }
        if (selectedLanguage == null) return

        val currentSaved: Language? = Hawk.get<Language?>("app_locale", null)
        if (currentSaved == selectedLanguage) return

        Hawk.put("app_locale", selectedLanguage)
        // Locale normalizes the language part of the code, so "EN" becomes "en", before the tag
        // list is built.
        val localeList: LocaleListCompat = LocaleListCompat.forLanguageTags(Locale(selectedLanguage.code).language)
        AppCompatDelegate.setApplicationLocales(localeList)
        val viewState: CommonSettingsView = presenter.viewState
        viewState.setSelectedLocale(presenter.context.getString(selectedLanguage.titleRes))
    }
}
