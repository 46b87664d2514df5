package ru.pelralin.troika.ui.settings.commonSettings.mvp

import app.settings.CommonSettingsCommand
import app.settings.ShowSelectorDialogCommand
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

/**
 * Hand-written view state of CommonSettingsView on the tree's command classes: each call is
 * recorded, then forwarded to the attached views.
 */
open class `CommonSettingsView$$State` : MvpViewState<CommonSettingsView>(), CommonSettingsView {

    private fun run(command: ViewCommand<CommonSettingsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun setRegion(region: String) = run(CommonSettingsCommand(region, 0))
    override fun setSelectedLocale(locale: String) = run(CommonSettingsCommand(locale, 1))
    override fun updateNfcStatus(status: String) = run(CommonSettingsCommand(status, 2))
    override fun showLocaleSelectorDialog(dialog: ListSelectorBottomDialog) = run(ShowSelectorDialogCommand(dialog, 0))
    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) = run(ShowSelectorDialogCommand(dialog, 1))
    override fun showLoading(isVisible: Boolean) = run(Command("showLoading") { it.showLoading(isVisible) })

    class Command(tag: String, private val call: (CommonSettingsView) -> Unit) :
        ViewCommand<CommonSettingsView>(tag, SkipStrategy::class.java) {
        override fun apply(view: CommonSettingsView) = call(view)
    }
}
