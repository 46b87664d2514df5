package ru.pelralin.troika.ui.selectLegalForm.mvp

import android.content.Context
import android.os.Bundle
import app.card.ErrorProcessor
import app.legalform.LegalForm
import app.legalform.LegalFormItem
import app.ui.fragment.Router
import legalform.LegalFormsResultHandler
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetOrganizationLegalForms
import javax.inject.Inject

/**
 * Screen 15: loads the legal forms (LegalFormsResultHandler fills legalFormItems), filters them by
 * searchQuery and returns the tapped one under result code 202. The form passed as "data" is shown
 * as selected.
 */
@InjectViewState
class SelectLegalFormViewPresenter(val router: Router, val arguments: Bundle?) :
    BasePresenter<SelectLegalFormView>() {

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    val legalFormItems = ArrayList<LegalForm>()

    var selectedLegalForm: LegalForm? = arguments?.getSerializable("data") as? LegalForm

    @JvmField
    var searchQuery: String = ""

    private val adapter = LegalFormItem(::onLegalFormClicked)

    init {
        TroikaApp.instance?.appComponent()?.injectSelectLegalFormViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        loadData()
    }

    /** Shows the loader and asks the SDK for the legal forms; the retry of its errors. */
    fun loadData() {
        viewState.showLoading(true)
        PelraLinTroikaGetOrganizationLegalForms(presenterScope).execute(LegalFormsResultHandler(this))
    }

    fun refreshList() {
        applyFilter()
    }

    /** Shows the forms whose name contains searchQuery (any case); an empty query shows all. */
    fun applyFilter() {
        val query = searchQuery.trim()
        val shown = legalFormItems.filter { query.isEmpty() || it.legalFormName.contains(query, true) }
        adapter.submitList(shown)
        viewState.showEmptyList(shown.isEmpty())
    }

    /** Keeps an unselected copy and sends the form back under 202 (goes back first). */
    fun onLegalFormClicked(legalForm: LegalForm) {
        selectedLegalForm = LegalForm(legalForm.legalFormId, legalForm.legalFormName, false)
        router.deliverResult(202, legalForm)
    }
}
