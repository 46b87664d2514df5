package ru.pelralin.troika.ui.terminalsInstructions;

import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for what moxy-compiler generates: TerminalsInstructionsView has no commands. */
public class TerminalsInstructionsView$$State extends MvpViewState<TerminalsInstructionsView> implements TerminalsInstructionsView {
}
