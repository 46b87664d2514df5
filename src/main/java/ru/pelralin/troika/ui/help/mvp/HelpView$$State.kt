/*
 * Passes each HelpView call from the presenter to the attached views through Moxy's view-command
 * queue. Each override builds a command and hands it to run: either the generic Command, which
 * carries a lambda and the method name as its tag, or a shared HelpBooleanCommand or
 * HelpStringCommand told apart by a number. With no view attached, nothing is applied.
 */
package ru.pelralin.troika.ui.help.mvp

import viewcommands.HelpBooleanCommand
import viewcommands.HelpStringCommand
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

open class `HelpView$$State` : MvpViewState<HelpView>(), HelpView {

    /**
     * The queue sees the command before the view check, so its strategy acts even with no view
     * attached; afterApply runs only once the command has reached at least one view.
     */
    private fun run(command: ViewCommand<HelpView>) {
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                command.apply(view)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun updateHelpAdapterItems(items: List<*>) =
        run(Command("updateHelpAdapterItems") { it.updateHelpAdapterItems(items) })

    final override fun openSupportChat() = run(Command("openSupportChat") { it.openSupportChat() })

    // HelpBooleanCommand is shared by showEmptyList (0), showErrorLoadingHelpState (1) and
    // showLoading (2).
    final override fun showErrorLoadingHelpState(isVisible: Boolean) = run(HelpBooleanCommand(isVisible, 1))

    final override fun showEmptyList(isVisible: Boolean) = run(HelpBooleanCommand(isVisible, 0))

    final override fun showLoading(isVisible: Boolean) = run(HelpBooleanCommand(isVisible, 2))

    final override fun updateNotificationsCount(count: Int) =
        run(Command("updateNotificationsCount") { it.updateNotificationsCount(count) })

    // HelpStringCommand is shared by openUrl (0) and setTitle (1); the tag keeps the two apart.
    final override fun setTitle(title: String) = run(HelpStringCommand(title, 1))

    final override fun openUrl(url: String) = run(HelpStringCommand(url, 0))

    /**
     * The tag is the method name. SkipStrategy keeps nothing in the queue, so a call made while no
     * view is attached is lost.
     */
    class Command(tag: String, private val call: (HelpView) -> Unit) : ViewCommand<HelpView>(tag, SkipStrategy::class.java) {
        override fun apply(view: HelpView) = call(view)
    }
}
