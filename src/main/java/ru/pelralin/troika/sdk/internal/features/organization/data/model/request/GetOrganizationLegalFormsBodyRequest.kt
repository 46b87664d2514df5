package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Has no fields: the body carries only the message type, returned by a getter. The call is
 * unsigned, as the legal forms are asked for before the organisation form is filled.
 */
internal class GetOrganizationLegalFormsBodyRequest : PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "app_get_legalform"
}
