package ru.pelralin.troika.ui.terminalsInstructions

import moxy.InjectViewState
import ru.pelralin.troika.navigation.BasePresenter

/** The presenter of the terminals instructions screen (23); the screen has no state of its own. */
@InjectViewState
class TerminalsInstructionsViewPresenter : BasePresenter<TerminalsInstructionsView>()
