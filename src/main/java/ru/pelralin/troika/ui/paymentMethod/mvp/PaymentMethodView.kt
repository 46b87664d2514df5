package ru.pelralin.troika.ui.paymentMethod.mvp

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import payment2.PaymentMethodAdapter

/** Screen 12, payment methods (AdapterViewCommand 28 "setAdapter"). */
@StateStrategyType(SkipStrategy::class)
interface PaymentMethodView : MvpView {
    fun setAdapter(adapter: PaymentMethodAdapter)
}
