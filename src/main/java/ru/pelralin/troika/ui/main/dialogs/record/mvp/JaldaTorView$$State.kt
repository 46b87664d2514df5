package ru.pelralin.troika.ui.main.dialogs.record.mvp

import android.text.SpannableString
import app.main.ReadCardScene
import app.jaldator.JaldaTorServiceCommand
import app.jaldator.JaldaTorStateCommand
import app.jaldator.JaldaTorTextCommand
import app.jaldator.JaldaTorVisibilityCommand
import app.auth.login.MultiViewCommand
import app.activity.AdapterViewCommand
import moxy.viewstate.MvpViewState
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * Every method follows one pattern: record the command, forward it to each attached view, and call
 * afterApply only if a view was present. Commands of one class are told apart by an integer tag,
 * so a new method reusing a class needs a tag not yet used there.
 */
open class `JaldaTorView$$State` : MvpViewState<JaldaTorView>(), JaldaTorView {

    final override fun showDescription(description: SpannableString) {
        // AdapterViewCommand is built here from the description alone, unlike the list-and-tag
        // form used for HelpView.showQuestions.
        val command = AdapterViewCommand(description)
        viewCommands.beforeApply(command)
        
        // With no view attached the call stops after beforeApply; nothing reaches a view until one
        // attaches and the command's strategy allows a replay.
        if (!hasNotView()) {
            for (view in views) {
                view.showDescription(description)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showTitle(title: String) {
        // JaldaTorTextCommand tags: 0 showErrorMessage, 1 showTitle, 2 showMessage, 3
        // showCardNumber.
        val command = JaldaTorTextCommand(title, 1)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showTitle(title)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showAvailableService(service: CardAvailableService) {
        // JaldaTorServiceCommand tags: 0 showAvailableService, 1 showSelectedService, 2
        // showServiceDetails.
        val command = JaldaTorServiceCommand(service, 0)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showAvailableService(service)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showSelectedService(service: CardAvailableService) {
        val command = JaldaTorServiceCommand(service, 1)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showSelectedService(service)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showCardNumber(cardNumber: String) {
        val command = JaldaTorTextCommand(cardNumber, 3)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showCardNumber(cardNumber)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showMessage(message: String) {
        val command = JaldaTorTextCommand(message, 2)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showMessage(message)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showErrorMessage(message: String) {
        val command = JaldaTorTextCommand(message, 0)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showErrorMessage(message)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showRecordingInProgress() {
        // JaldaTorStateCommand tags: 0 showTicketRecorded, 1 showRecordingInProgress, 2
        // showCardScanner.
        val command = JaldaTorStateCommand(1)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showRecordingInProgress()
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showPaymentResult(readCardScene: ReadCardScene, isSuccess: Boolean) {
        // MultiViewCommand takes both the scene and the success flag, the only two-argument call
        // in this interface.
        val command = MultiViewCommand(readCardScene, isSuccess)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showPaymentResult(readCardScene, isSuccess)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setRecordButtonEnabled(enabled: Boolean) {
        // JaldaTorVisibilityCommand tags: 0 setProgressVisible, 1 setRecordButtonEnabled, 2
        // setPayButtonEnabled, 3 setLoading, 4 setCardInputEnabled.
        val command = JaldaTorVisibilityCommand(enabled, 1)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.setRecordButtonEnabled(enabled)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setPayButtonEnabled(enabled: Boolean) {
        val command = JaldaTorVisibilityCommand(enabled, 2)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.setPayButtonEnabled(enabled)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setCardInputEnabled(enabled: Boolean) {
        val command = JaldaTorVisibilityCommand(enabled, 4)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.setCardInputEnabled(enabled)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setLoading(loading: Boolean) {
        val command = JaldaTorVisibilityCommand(loading, 3)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.setLoading(loading)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun setProgressVisible(visible: Boolean) {
        val command = JaldaTorVisibilityCommand(visible, 0)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.setProgressVisible(visible)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showServiceDetails(service: CardAvailableService) {
        val command = JaldaTorServiceCommand(service, 2)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showServiceDetails(service)
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showCardScanner() {
        val command = JaldaTorStateCommand(2)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showCardScanner()
            }
            viewCommands.afterApply(command)
        }
    }

    final override fun showTicketRecorded() {
        val command = JaldaTorStateCommand(0)
        viewCommands.beforeApply(command)
        
        if (!hasNotView()) {
            for (view in views) {
                view.showTicketRecorded()
            }
            viewCommands.afterApply(command)
        }
    }
}
