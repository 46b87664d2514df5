/*
 * Converts public login parameters into the internal request envelope: token and token type go
 * into the body, while the phone stays on the outer BaseBodyRequest.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.LoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest

internal fun LoginByPhoneParams.toBaseBodyRequest(): BaseBodyRequest<LoginByPhoneBodyRequest> {
    // The token type is reduced to its identifier for the body.
    return BaseBodyRequest(
        bodyRequest = LoginByPhoneBodyRequest(token = token, tokenType = tokenType.identifier),
        phone = phone
    )
}
