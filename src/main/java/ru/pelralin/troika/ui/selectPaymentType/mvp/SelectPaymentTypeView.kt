package ru.pelralin.troika.ui.selectPaymentType.mvp

import moxy.MvpView

/** Screen 16 has no state to show: its two buttons are handled by SelectPaymentTypeClickListener. */
interface SelectPaymentTypeView : MvpView
