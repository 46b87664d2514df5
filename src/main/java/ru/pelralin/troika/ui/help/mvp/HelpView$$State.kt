package ru.pelralin.troika.ui.help.mvp

import viewcommands.DismissDialogCommand
import viewcommands.HelpBooleanCommand
import viewcommands.HelpPageCommand
import viewcommands.HelpStringCommand
import app.activity.AdapterViewCommand
import moxy.viewstate.MvpViewState

/**
 * Each override records a command, then forwards the call to every attached view; afterApply runs
 * only when at least one view received it.
 */
open class `HelpView$$State` : MvpViewState<HelpView>(), HelpView {

    final override fun showQuestions(questions: List<*>) {
        val command = AdapterViewCommand(questions, 0)
        viewCommands.beforeApply(command)

        // With no view attached the call ends after beforeApply; the command's strategy decides
        // whether it survives for a later view.
        if (!hasNotView()) {
            for (view in views) {
                view.showQuestions(questions)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showError() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showError()
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setErrorVisible(visible: Boolean) {
        // HelpBooleanCommand is shared by showEmptyState (0), setErrorVisible (1) and setLoading
        // (2); a new use needs a tag not already taken.
        val command = HelpBooleanCommand(visible, 1)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.setErrorVisible(visible)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showEmptyState(empty: Boolean) {
        val command = HelpBooleanCommand(empty, 0)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showEmptyState(empty)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showLoading(visible: Boolean) {
        val command = HelpBooleanCommand(visible, 2)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showLoading(visible)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun updateNotificationsCount(count: Int) {
        val command = HelpPageCommand(count)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.updateNotificationsCount(count)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setTitle(title: String) {
        // HelpStringCommand is shared by showMessage (0) and setTitle (1); the tag keeps the two
        // apart.
        val command = HelpStringCommand(title, 1)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.setTitle(title)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showMessage(message: String) {
        val command = HelpStringCommand(message, 0)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showMessage(message)
            }
            viewCommands.afterApply(command)
        }
    }
}
