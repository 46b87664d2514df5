/*
 * Handles the result of the legal-forms request for the select-legal-form presenter. The loading
 * indicator is hidden first, whatever the outcome. A failure is cast to
 * OrganizationLegalFormsError and passed to an error handler built on the same presenter. A
 * success rebuilds the presenter's item list and then asks it to refresh.
 */
package legalform

import app.legalform.LegalForm
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationLegalForms
import ru.pelralin.troika.sdk.features.organization.domain.usecases.OrganizationLegalFormsError
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter

class LegalFormsResultHandler(private val presenter: SelectLegalFormViewPresenter) : (PelraLinResult<*, *>) -> kotlin.Unit {

    override fun invoke(result: PelraLinResult<*, *>) {
        presenter.viewState.showLoading(false)
        when (result) {
            is PelraLinResult.Failure -> {
                val error = result.error as OrganizationLegalFormsError
                error.handleError(SelectLegalFormErrorHandler(presenter))
            }
            is PelraLinResult.Success -> {
                val legalForms = (result.value as OrganizationLegalForms).legalForms
                // Clearing before the loop means a repeated success replaces the list instead of
                // appending to it.
                presenter.legalFormItems.clear()
                for (legalForm in legalForms) {
                    // A form with an empty name is shown under the without_name string resource.
                    val name = if (legalForm.name.isNotEmpty()) legalForm.name else presenter.context.getString(R.string.without_name)
                    // When nothing is selected the safe call yields null, so an item is marked
                    // only if its own id is also null.
                    val isSelected = presenter.selectedLegalForm?.legalFormId == legalForm.id
                    presenter.legalFormItems.add(LegalForm(legalForm.id, name, isSelected))
                }
                presenter.refreshList()
            }
        }
    }
}
