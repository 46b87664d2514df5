package ru.pelralin.troika.ui.enterOrganizationInfo.mvp

import android.os.Bundle
import app.card.ErrorProcessor
import app.legalform.LegalForm
import app.storage.PreferencesManager
import app.ui.fragment.ResultCallback
import app.ui.fragment.Router
import enterorganization.OnCreateOrganizationResult
import enterorganization.OrganizationFlow
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaCreateUserOrganization
import javax.inject.Inject

/**
 * Screen 2: the organisation form. Typing the VAT number searches (OrganizationTextWatcher); a
 * found organisation fills name, VAT number and legal form (OrganizationItemClickListener); the
 * legal form comes back from screen 15 under 202. Submit creates the organisation
 * (app_create_userorganization); OnCreateOrganizationResult shows field errors or moves on by flow.
 * The flow is the "data" argument (AFTER_AUTH when absent).
 */
@InjectViewState
class EnterOrganizationInfoViewPresenter(@JvmField val router: Router, val arguments: Bundle?) :
    BasePresenter<EnterOrganizationInfoView>() {

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @JvmField
    val paramsBuilder = CreateUserOrganizationParams.Builder()

    @JvmField
    var legalForm: LegalForm? = null

    /** Whether the entered person is kept (Hawk) as the recipient of parcels. */
    var saveUser: Boolean = false

    val flow: OrganizationFlow =
        arguments?.getSerializable("data") as? OrganizationFlow ?: OrganizationFlow.AFTER_AUTH

    init {
        TroikaApp.instance?.appComponent()?.injectOrganizationInfo(this)
    }

    override fun attachView(view: EnterOrganizationInfoView?) {
        super.attachView(view)
        router.registerCallback(202, legalFormResult)
        // The button commands are skipped by the view state, so each attached view gets them again.
        viewState.showButtonsAfterAuth(flow == OrganizationFlow.AFTER_AUTH)
        viewState.showContinueCreateOrderButton(flow == OrganizationFlow.CREATE_NEW)
        viewState.showToolbarBackButton(flow == OrganizationFlow.CREATE_NEW)
    }

    /** The legal form picked on screen 15 (opened by OrganizationInfoClickListener) comes back under 202. */
    private val legalFormResult = ResultCallback { result ->
        if (result is LegalForm) {
            legalForm = result
            paramsBuilder.legalFormId(result.legalFormId)
            viewState.showLegalForm(result)
        }
        router.callbacks.remove(202)
    }

    /** Sends the form; the retry of its errors. */
    fun loadData() {
        submit()
    }

    fun submit() {
        val params = paramsBuilder.build()
        viewState.showLoading(true)
        PelraLinTroikaCreateUserOrganization(presenterScope)
            .execute(params, OnCreateOrganizationResult(this, params))
    }
}
