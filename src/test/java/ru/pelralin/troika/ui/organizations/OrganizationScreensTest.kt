package ru.pelralin.troika.ui.organizations

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.orders.text.CardOrderType
import enterorganization.OrganizationFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import organizationargs.PaymentArgs
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import ru.pelralin.troika.ui.selectLegalForm.SelectLegalFormFragment
import app.ui.fragment.Screen

/**
 * Screens 10, 2 and 15 against the server stand-in: the organisation list, creating one (VAT
 * search fills the form, legal form from screen 15 under 202), server errors by their fields.
 */
class OrganizationScreensTest : AppTest() {

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.main_fragment_holder)

    private fun MainActivity.open(id: Int, args: Bundle) {
        router.openScreen(Screen(id, args))
        idle()
    }

    private fun openList(activity: MainActivity): OrganizationListFragment {
        activity.open(10, bundleOf("data" to PaymentArgs(CardOrderType.TOP_UP_CARDS, CreateOrderParams.Builder())))
        return activity.awaitScreen<OrganizationListFragment>()
    }

    @Test
    fun afterSignInTheOrganisationCanBeSkippedToMain() {
        val activity = startSignedIn("79990000109")
        activity.open(2, Bundle())
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        click(form.binding.skipButton)
        activity.awaitScreen<ru.pelralin.troika.ui.main.MainFragment>()
    }

    @Test
    fun listShowsOnlyTheAddRowForANewUserAndAddOpensTheForm() {
        val activity = startSignedIn("79990000101")
        val list = openList(activity)
        await { list.binding.recyclerView.adapter?.itemCount == 1 }
        list.presenter.onAddOrganizationClicked()
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        assertEquals(OrganizationFlow.CREATE_NEW, form.presenter.flow)
        assertTrue(form.binding.continueButton.isShown)
    }

    @Test
    fun typingTheVatNumberSearchesAndPickingFillsNameAndLegalForm() {
        val activity = startSignedIn("79990000102")
        activity.open(2, bundleOf("data" to OrganizationFlow.CREATE_NEW))
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        form.binding.vatNumberInput.requestFocus()
        form.binding.vatNumberInput.setText("770123")
        await { form.binding.vatNumberInput.adapter.count == 1 }
        val found = form.binding.vatNumberInput.adapter.getItem(0) as OrganizationInfoData
        assertEquals("Northern Lights Ltd", found.name)
        val dropdown = android.widget.ListView(activity).apply { adapter = form.binding.vatNumberInput.adapter }
        form.binding.vatNumberInput.onItemClickListener.onItemClick(dropdown, null, 0, 0)
        idle()
        assertEquals("Northern Lights Ltd", form.binding.orgNameInput.text.toString())
        assertEquals("Limited company", form.binding.legalFormInput.text.toString())
        assertEquals("7701234567", form.presenter.paramsBuilder.build().vatNumber)
    }

    @Test
    fun legalFormComesBackUnder202() {
        val activity = startSignedIn("79990000103")
        activity.open(2, bundleOf("data" to OrganizationFlow.CREATE_NEW))
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        form.binding.legalFormInput.performClick()
        val legalForms = activity.awaitScreen<SelectLegalFormFragment>()
        val rows = legalForms.binding.recyclerView
        await { rows.adapter?.itemCount == 3 }
        legalForms.binding.searchInput.setText("joint")
        await("the search's one row") { rows.adapter?.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val back = activity.awaitScreen<EnterOrganizationInfoFragment>()
        assertEquals("Joint-stock company", back.binding.legalFormInput.text.toString())
        assertEquals(2, back.presenter.paramsBuilder.build().legalEntityTypeId)
    }

    @Test
    fun createdOrganizationIsListedAfterGoingBack() {
        val activity = startSignedIn("79990000104")
        openList(activity).presenter.onAddOrganizationClicked()
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        with(form.binding) {
            firstNameInput.setText("Anna")
            lastNameInput.setText("Petrova")
            emailInput.setText("anna@example.org")
            orgNameInput.setText("Anna Ltd")
            vatNumberInput.setText("7712345678")
        }
        form.presenter.paramsBuilder.legalFormId("1")
        form.binding.continueButton.performClick()
        val list = activity.awaitScreen<OrganizationListFragment>()
        await { list.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("Anna Ltd", list.presenter.organizationList.single().name)
    }

    @Test
    fun serverFieldErrorsAreShownByTheirFields() {
        val activity = startSignedIn("79990000105")
        activity.open(2, bundleOf("data" to OrganizationFlow.CREATE_NEW))
        val form = activity.awaitScreen<EnterOrganizationInfoFragment>()
        form.binding.continueButton.performClick()
        await { form.binding.firstNameInput.error != null }
        assertEquals("First name is required", form.binding.firstNameInput.error.toString())
        assertTrue(!form.binding.includedCenterLoading.root.isShown)
        // The server's next refusal lands on its own field.
        form.binding.firstNameInput.setText("Anna")
        form.binding.lastNameInput.setText("Petrova")
        form.binding.continueButton.performClick()
        await { form.binding.vatNumberInput.error != null }
        assertEquals("VAT number must have 10 or 12 digits", form.binding.vatNumberInput.error.toString())
        assertTrue(activity.current() is EnterOrganizationInfoFragment)
    }
}
