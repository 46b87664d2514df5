package ru.pelralin.troika.ui.paymentMethod

import android.os.Bundle
import moxy.presenter.InjectPresenter
import payment2.PaymentMethodAdapter
import ru.pelralin.troika.databinding.FragmentPaymentMethodBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.paymentMethod.mvp.PaymentMethodView
import ru.pelralin.troika.ui.paymentMethod.mvp.PaymentMethodViewPresenter

/** Screen 12: the list of payment methods. */
class PaymentMethodFragment : BaseFragment<FragmentPaymentMethodBinding>(), PaymentMethodView {

    companion object {
        fun newInstance(args: Bundle?): PaymentMethodFragment = PaymentMethodFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: PaymentMethodViewPresenter

    override fun setAdapter(adapter: PaymentMethodAdapter) {
        binding.rvPaymentMethods.adapter = adapter
    }
}
