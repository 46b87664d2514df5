package ru.pelralin.troika.sdk.internal.features.card.data.model.request

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * Body of `app_get_cardtype`, which has no parameters: it is sent as `{}`.
 */
internal class GetCardTypesBodyRequest : PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "app_get_cardtype"
}
