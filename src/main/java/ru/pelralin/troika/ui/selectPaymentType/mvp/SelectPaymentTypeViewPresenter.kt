package ru.pelralin.troika.ui.selectPaymentType.mvp

import android.os.Build
import android.os.Bundle
import app.ui.fragment.Router
import moxy.InjectViewState
import paymentstate.PaymentSelectionState
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter

/**
 * Screen 16: how the order built on the orders screen is paid. state (the arguments' "data") holds
 * the kind of order and the order; SelectPaymentTypeClickListener opens delivery (new cards),
 * payment (own cards, as a person) or the organisation list (as an organisation).
 */
@InjectViewState
class SelectPaymentTypeViewPresenter(
    @JvmField val router: Router,
    args: Bundle?,
) : BasePresenter<SelectPaymentTypeView>() {

    @JvmField
    val state: PaymentSelectionState =
        (
            if (Build.VERSION.SDK_INT >= 33) {
                args?.getSerializable("data", PaymentSelectionState::class.java)
            } else {
                @Suppress("DEPRECATION")
                args?.getSerializable("data") as? PaymentSelectionState
            }
        ) ?: throw IllegalStateException("SelectPaymentTypeViewPresenter invoked without PaymentSelectionState")

    init {
        TroikaApp.instance?.appComponent()?.injectPaymentTypeSelector(this)
    }
}
