package ru.pelralin.troika.ui.selectPhoneCountry.mvp

import app.delivery.MultiViewCommand
import app.organization.list.LoadingCommand
import app.phonecountry.PhoneCountryItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

/**
 * Each override records a command, then forwards the call to every attached view.
 */
open class `SelectPhoneCountryView$$State` : MvpViewState<SelectPhoneCountryView>(), SelectPhoneCountryView {

    private fun run(command: ViewCommand<*>, call: (SelectPhoneCountryView) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        command as ViewCommand<SelectPhoneCountryView>
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) call(view)
            viewCommands.afterApply(command)
        }
    }

    final override fun setAdapter(adapter: PhoneCountryItem) = run(MultiViewCommand(adapter)) { it.setAdapter(adapter) }

    // The int picks LoadingCommand's showEmptyList (mode 1).
    final override fun showEmptyList(show: Boolean) = run(LoadingCommand(show, 1)) { it.showEmptyList(show) }
}
