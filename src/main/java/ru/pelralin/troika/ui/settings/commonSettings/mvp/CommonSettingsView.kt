package ru.pelralin.troika.ui.settings.commonSettings.mvp

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

/**
 * Screen 1, rebuilt from its commands: CommonSettingsCommand (setRegion, setSelectedLocale,
 * updateNfcStatus), ShowSelectorDialogCommand (showLocaleSelectorDialog, showRegionSelectorDialog)
 * and LoadingCommand 2 (showLoading).
 */
@StateStrategyType(SkipStrategy::class)
interface CommonSettingsView : LoadingView {
    fun setRegion(region: String)
    fun setSelectedLocale(locale: String)
    fun updateNfcStatus(status: String)
    fun showLocaleSelectorDialog(dialog: ListSelectorBottomDialog)
    fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog)
}
