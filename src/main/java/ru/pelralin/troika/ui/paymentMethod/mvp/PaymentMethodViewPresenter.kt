package ru.pelralin.troika.ui.paymentMethod.mvp

import app.ui.fragment.Router
import app.ui.fragment.Screen
import moxy.InjectViewState
import payment.method.PaymentMethodSwitchMap
import payment2.PaymentMethod
import payment2.PaymentMethodAdapter
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter

/**
 * Screen 12: the payment methods the app knows (PaymentMethod). A bank card is paid on the
 * payment screen (13); the server takes no other method, so the others are only named as such.
 */
@InjectViewState
class PaymentMethodViewPresenter(val router: Router) : BasePresenter<PaymentMethodView>() {

    private val adapter = PaymentMethodAdapter { method -> onMethodSelected(method as PaymentMethod); Unit }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        adapter.submitList(PaymentMethod.values().toList())
        viewState.setAdapter(adapter)
    }

    fun onMethodSelected(method: PaymentMethod) {
        when (PaymentMethodSwitchMap.`$SwitchMap$payments$PaymentMethodType`[method.ordinal]) {
            1 -> router.openScreen(Screen(13, null))
            else -> TroikaApp.instance?.let { app ->
                router.showText(app.getString(R.string.payment_method_not_available, app.getString(method.nameValue)))
            }
        }
    }
}
