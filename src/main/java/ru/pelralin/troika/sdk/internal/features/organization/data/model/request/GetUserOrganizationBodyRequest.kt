/*
 * A request body with no fields for fetching the user's organization; the getter returns the fixed
 * message type on every access.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

internal class GetUserOrganizationBodyRequest : PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "app_get_userorganization"
}
