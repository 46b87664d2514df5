package ru.pelralin.troika.sdk.organization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationErrors
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationParams
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaCreateUserOrganization
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetOrganizationLegalForms
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetUserOrganizations
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaSearchOrganization

/** The user's organisations, the register search and the legal forms, against the server stand-in. */
class OrganizationFeatureTest : StandInSdkTest() {

    /** The organisation form as the user fills it in. */
    private fun form(vatNumber: String = "7701234567", email: String = "office@northern.example") =
        CreateUserOrganizationParams.Builder().firstName("Ivan").lastName("Petrov").email(email)
            .vatNumber(vatNumber).name("Northern Lights").legalFormId("1").build()

    private fun create(params: CreateUserOrganizationParams) =
        await { PelraLinTroikaCreateUserOrganization(scope).execute(params, it) }

    @Test
    fun createdOrganizationIsListed() {
        signIn()
        create(form()).value()
        val listed = await { PelraLinTroikaGetUserOrganizations(scope).execute(it) }.value().organizations.single()
        // the user's organisations come back as they were sent: no legal form name (see OrganizationResponse)
        assertEquals(listOf("Northern Lights", "7701234567", "1"), with(listed) { listOf(name, vatNumber, legalEntityTypeId) })
    }

    @Test
    fun fieldRefusedByTheServerReachesThatFieldsError() {
        signIn()
        val seen = mutableListOf<String>()
        val errors = object : CreateUserOrganizationErrors {
            override fun errorEmail(message: String) { seen += "email: $message" }
            override fun errorLegalForm(message: String) { seen += "legal form: $message" }
            override fun errorName(message: String) { seen += "name: $message" }
            override fun errorVatNumber(message: String) { seen += "vat: $message" }
            override fun errorFirstName(message: String) { seen += "first name: $message" }
            override fun errorLastName(message: String) { seen += "last name: $message" }
            override fun requiredAuthorization() { seen += "authorization" }
            override fun otherError(error: Throwable) { seen += "other: $error" }
            override fun serverError(error: PelraLinTroikaServerError) { seen += "server: ${error.message}" }
        }
        create(form(vatNumber = "12345")).error().handleError(errors)
        create(form(email = "office.northern.example")).error().handleError(errors)
        assertEquals(listOf("vat: VAT number must have 10 or 12 digits", "email: E-mail is incorrect"), seen)
        assertTrue(backend.organizationsOf(PHONE).isEmpty())
    }

    @Test
    fun registerIsSearchedByTheBeginningOfTheVatNumber() {
        signIn()
        val found = await { PelraLinTroikaSearchOrganization(scope).execute(SearchOrganizationParams("77012"), it) }.value()
        assertEquals(listOf(OrganizationInfoData("501", "Northern Lights Ltd", "7701234567", "1", "Limited company", "7 Polar street")),
            found.organizations)
    }

    @Test
    fun legalFormsAreListed() {
        val forms = await { PelraLinTroikaGetOrganizationLegalForms(scope).execute(it) }.value().legalForms
        assertEquals(listOf("1" to "Limited company", "2" to "Joint-stock company", "3" to "Sole proprietor"), forms.map { it.id to it.name })
    }
}
