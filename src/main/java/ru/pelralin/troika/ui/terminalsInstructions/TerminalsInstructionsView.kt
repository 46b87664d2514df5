package ru.pelralin.troika.ui.terminalsInstructions

import moxy.MvpView

/** The terminals instructions screen (23) only shows its texts; it takes no commands. */
interface TerminalsInstructionsView : MvpView
