package ru.pelralin.troika.ui.enterOrganizationInfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.legalform.LegalForm
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentEnterOrganizationInfoBinding
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter
import ui.enterorganization.listeners.OrganizationInfoClickListener
import ui.enterorganization.listeners.OrganizationItemClickListener
import ui.enterorganization.listeners.OrganizationTextWatcher
import ui.organization2.OrganizationDropdownAdapter

/**
 * Screen 2. Inputs feed the presenter's params builder through OrganizationTextWatcher (0 first
 * name, 1 last name, 2 e-mail, 3 VAT number with search, 4 name); the buttons go through
 * OrganizationInfoClickListener (0 continue, 1 legal form, 2 skip, 3 create).
 */
class EnterOrganizationInfoFragment : BaseFragment<FragmentEnterOrganizationInfoBinding>(),
    EnterOrganizationInfoView {

    companion object {
        fun newInstance(args: Bundle?): EnterOrganizationInfoFragment =
            EnterOrganizationInfoFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: EnterOrganizationInfoViewPresenter

    private var dropdownAdapter: OrganizationDropdownAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val adapter = OrganizationDropdownAdapter(requireContext())
            dropdownAdapter = adapter
            vatNumberInput.setAdapter(adapter)
            vatNumberInput.onItemClickListener = OrganizationItemClickListener(0, this@EnterOrganizationInfoFragment, this)
            firstNameInput.addTextChangedListener(OrganizationTextWatcher(this@EnterOrganizationInfoFragment, 0))
            lastNameInput.addTextChangedListener(OrganizationTextWatcher(this@EnterOrganizationInfoFragment, 1))
            emailInput.addTextChangedListener(OrganizationTextWatcher(this@EnterOrganizationInfoFragment, 2))
            vatNumberInput.addTextChangedListener(OrganizationTextWatcher(this@EnterOrganizationInfoFragment, 3))
            orgNameInput.addTextChangedListener(OrganizationTextWatcher(this@EnterOrganizationInfoFragment, 4))
            continueButton.setOnClickListener(OrganizationInfoClickListener(this@EnterOrganizationInfoFragment, 0))
            legalFormInput.setOnClickListener(OrganizationInfoClickListener(this@EnterOrganizationInfoFragment, 1))
            skipButton.setOnClickListener(OrganizationInfoClickListener(this@EnterOrganizationInfoFragment, 2))
            createButton.setOnClickListener(OrganizationInfoClickListener(this@EnterOrganizationInfoFragment, 3))
            saveUserCheckBox.isChecked = presenter.saveUser
            saveUserCheckBox.setOnCheckedChangeListener { _, checked -> presenter.saveUser = checked }
            legalFormInput.text = presenter.legalForm?.legalFormName.orEmpty()
        }
    }

    override fun showOrganizations(organizations: List<OrganizationInfoData>) {
        val adapter = dropdownAdapter ?: return
        @Suppress("UNCHECKED_CAST")
        (adapter.items as ArrayList<Any>).apply {
            clear()
            addAll(organizations)
        }
        adapter.notifyDataSetChanged()
        val input = binding.vatNumberInput
        if (organizations.isNotEmpty() && input.hasFocus()) input.showDropDown()
    }

    override fun setOrgName(name: String) {
        binding.orgNameInput.setText(name)
    }

    override fun setVatNumber(vatNumber: String) {
        binding.vatNumberInput.setText(vatNumber)
    }

    override fun showOrganizationName(name: String) {
        if (binding.orgNameInput.text.toString() != name) binding.orgNameInput.setText(name)
    }

    override fun showVatNumber(vatNumber: String) {
        val input = binding.vatNumberInput
        // Without filtering, so picking an organisation does not search again.
        if (input.text.toString() != vatNumber) input.setText(vatNumber, false)
    }

    override fun showLegalForm(legalForm: LegalForm?) {
        binding.legalFormInput.text = legalForm?.legalFormName.orEmpty()
        binding.legalFormInput.error = null
    }

    override fun showButtonsAfterAuth(show: Boolean) {
        binding.createButton.isVisible = show
        binding.skipButton.isVisible = show
    }

    override fun showContinueCreateOrderButton(show: Boolean) {
        binding.continueButton.isVisible = show
    }

    override fun showToolbarBackButton(show: Boolean) {
    }

    override fun isBackNavigationEnabled(): Boolean = presenter.flow != enterorganization.OrganizationFlow.AFTER_AUTH

    override fun showLoading(show: Boolean) {
        binding.includedCenterLoading.root.isVisible = show
    }

    override fun showProgress(show: Boolean) {
        showLoading(show)
    }

    override fun showFieldError(field: String, message: String) {
        val input: TextView = with(binding) {
            when (field) {
                "email" -> emailInput
                "legalForm" -> legalFormInput
                "name" -> orgNameInput
                "vatNumber" -> vatNumberInput
                "firstName" -> firstNameInput
                else -> lastNameInput
            }
        }
        input.error = message
    }
}
