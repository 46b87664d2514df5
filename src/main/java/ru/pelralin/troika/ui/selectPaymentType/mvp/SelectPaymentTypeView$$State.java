package ru.pelralin.troika.ui.selectPaymentType.mvp;

import moxy.viewstate.MvpViewState;

/** Hand-written stand-in for moxy-compiler's view state of SelectPaymentTypeView (no commands). */
public class SelectPaymentTypeView$$State extends MvpViewState<SelectPaymentTypeView> implements SelectPaymentTypeView {
}
