/*
 * Delivers JaldaTorView calls to the attached views, one override per view method, each following
 * the same steps. Each override wraps its arguments in a shared command class: a service, state,
 * text or visibility command, each told apart by a number. It shows the command to the queue and
 * then calls the same method directly on every attached view.
 */
package ru.pelralin.troika.ui.main.dialogs.record.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import app.auth.login.MultiViewCommand
import app.jaldator.JaldaTorServiceCommand
import app.jaldator.JaldaTorStateCommand
import app.jaldator.JaldaTorTextCommand
import app.jaldator.JaldaTorVisibilityCommand
import app.main.ReadCardScene
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The view state Moxy's processor would make for [JaldaTorView], on the tree's command classes:
 * each call is recorded as its command (the tag is the method name) before it reaches the
 * attached views, and is passed to them only if a view is present.
 */
open class `JaldaTorView$$State` : MvpViewState<JaldaTorView>(), JaldaTorView {

    /** The command classes are shared by several views, so they are typed for this one here. */
    @Suppress("UNCHECKED_CAST")
    private fun command(command: ViewCommand<*>): ViewCommand<JaldaTorView> = command as ViewCommand<JaldaTorView>

    /**
     * The steps run in order: beforeApply, then the view check, then one call per view, then
     * afterApply. The queue therefore records the call whether or not a view exists.
     */
    final override fun initUI(service: CardAvailableService) {
        val command = command(JaldaTorServiceCommand(service, 0))
        viewCommands.beforeApply(command)
        // hasNotView is true when no view is attached; in that case the call reaches no view and
        // afterApply is skipped.
        if (!hasNotView()) {
            for (view in views) {
                // The view gets the method call itself, not command.apply, so the command object
                // only serves the queue; changing its apply does not change what attached views
                // receive now.
                view.initUI(service)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The same JaldaTorServiceCommand class serves initUI, returnTicket and
     * selectTerminalForRecord; only the second argument, 0, 1 or 2, differs between them.
     */
    final override fun returnTicket(service: CardAvailableService) {
        val command = command(JaldaTorServiceCommand(service, 1))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.returnTicket(service)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun selectTerminalForRecord(service: CardAvailableService) {
        val command = command(JaldaTorServiceCommand(service, 2))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.selectTerminalForRecord(service)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * JaldaTorStateCommand carries no data, only the number that separates dismissDialog,
     * jumpToStartReadCardAnimation and successJaldaTorUIState.
     */
    final override fun dismissDialog() {
        val command = command(JaldaTorStateCommand(0))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.dismissDialog()
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun jumpToStartReadCardAnimation() {
        val command = command(JaldaTorStateCommand(1))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.jumpToStartReadCardAnimation()
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun successJaldaTorUIState() {
        val command = command(JaldaTorStateCommand(2))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.successJaldaTorUIState()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The four text setters share JaldaTorTextCommand, numbered 0 to 3 in the order they appear
     * here, each holding the string it was given.
     */
    final override fun setDoneButtonText(text: String) {
        val command = command(JaldaTorTextCommand(text, 0))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.setDoneButtonText(text)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setErrorTitleText(text: String) {
        val command = command(JaldaTorTextCommand(text, 1))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.setErrorTitleText(text)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setErrorValueText(text: String) {
        val command = command(JaldaTorTextCommand(text, 2))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.setErrorValueText(text)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setRepeatButtonText(text: String) {
        val command = command(JaldaTorTextCommand(text, 3))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.setRepeatButtonText(text)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The five visibility methods share JaldaTorVisibilityCommand, numbered 0 to 4 in the order
     * they appear here, each holding its show flag.
     */
    final override fun showContentContainer(show: Boolean) {
        val command = command(JaldaTorVisibilityCommand(show, 0))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showContentContainer(show)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showErrorContainer(show: Boolean) {
        val command = command(JaldaTorVisibilityCommand(show, 1))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showErrorContainer(show)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showFirstStateErrorContainer(show: Boolean) {
        val command = command(JaldaTorVisibilityCommand(show, 2))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showFirstStateErrorContainer(show)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showReturnTicketButton(show: Boolean) {
        val command = command(JaldaTorVisibilityCommand(show, 3))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showReturnTicketButton(show)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showSecondStateErrorContainer(show: Boolean) {
        val command = command(JaldaTorVisibilityCommand(show, 4))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showSecondStateErrorContainer(show)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * AdapterViewCommand is built from the text alone, with no number, so this is its only use in
     * this view state.
     */
    final override fun setYouCanContactSupportSpannable(text: SpannableString) {
        val command = command(AdapterViewCommand(text))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.setYouCanContactSupportSpannable(text)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * MultiViewCommand holds both the scene and the delay flag, so the queue sees the full call.
     */
    final override fun nextReadCardState(scene: ReadCardScene, withDelay: Boolean) {
        val command = command(MultiViewCommand(scene, withDelay))
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.nextReadCardState(scene, withDelay)
            }
            viewCommands.afterApply(command)
        }
    }
}
