package ru.pelralin.troika.ui.aboutApp.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ui.aboutapp.AboutAppTextCommand

/**
 * Hand-written view state of AboutAppView on the tree's AboutAppTextCommand.
 */
open class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView {

    private fun run(command: ViewCommand<AboutAppView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun setAppVersionText(text: String) = run(AboutAppTextCommand(text, 0))
    override fun setCurrentAccountTitle(text: String) = run(AboutAppTextCommand(text, 1))
}
