package ru.pelralin.troika.ui.enterOrganizationInfo.mvp

import app.legalform.LegalForm
import moxy.MvpView
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData

/** The enter-organisation screen (2). */
interface EnterOrganizationInfoView : MvpView {
    /** The organisations found for the typed VAT number (the dropdown). */
    fun showOrganizations(organizations: List<OrganizationInfoData>)
    fun setOrgName(name: String)
    fun setVatNumber(vatNumber: String)
    fun showOrganizationName(name: String)
    fun showVatNumber(vatNumber: String)
    fun showLegalForm(legalForm: LegalForm?)
    /** Under AdapterViewCommand's tags (5, 6): the same as showLegalForm / showOrganizations. */
    fun setLegalForm(legalForm: LegalForm) = showLegalForm(legalForm)
    fun updateOrganizationsListAutoComplete(organizations: List<OrganizationInfoData>) = showOrganizations(organizations)
    fun showButtonsAfterAuth(show: Boolean)
    fun showContinueCreateOrderButton(show: Boolean)
    fun showToolbarBackButton(show: Boolean)
    fun showLoading(show: Boolean)
    /** A server field error shown by its field: email, legalForm, name, vatNumber, firstName, lastName. */
    fun showFieldError(field: String, message: String)
}
