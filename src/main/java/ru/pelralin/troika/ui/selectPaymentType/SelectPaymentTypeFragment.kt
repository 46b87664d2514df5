package ru.pelralin.troika.ui.selectPaymentType

import android.os.Bundle
import android.view.View
import app.ui.payment.SelectPaymentTypeClickListener
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentSelectPaymentTypeBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeView
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter

/** Screen 16: pay as a person (delivery or payment next) or as an organisation (organisation list). */
class SelectPaymentTypeFragment : BaseFragment<FragmentSelectPaymentTypeBinding>(), SelectPaymentTypeView {

    companion object {
        fun newFragment(args: Bundle?): SelectPaymentTypeFragment =
            SelectPaymentTypeFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SelectPaymentTypeViewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPaymentIndividual.setOnClickListener(SelectPaymentTypeClickListener(this, 0))
        binding.btnPaymentOrganization.setOnClickListener(SelectPaymentTypeClickListener(this, 1))
    }
}
