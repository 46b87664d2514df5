package ru.pelralin.troika.navigation;

import moxy.viewstate.MvpViewState;

/** The view state of ProbeView, which has no commands. */
public class ProbeView$$State extends MvpViewState<ProbeView> implements ProbeView {
}
