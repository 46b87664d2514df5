/*
 * Converts verification parameters into the internal request envelope, putting the phone together
 * with the public and secret codes into the body.
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.mappers

import ru.pelralin.troika.sdk.features.auth.domain.model.VerifyLoginByPhoneParams
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.VerifyLoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest

internal fun VerifyLoginByPhoneParams.toBaseBodyRequest(): BaseBodyRequest<VerifyLoginByPhoneBodyRequest> {
    // The phone is set twice, inside the body and on the envelope, so both levels carry the same
    // value.
    return BaseBodyRequest(
        bodyRequest = VerifyLoginByPhoneBodyRequest(
            phone = phone,
            codePublic = codePublic,
            codeSecret = codeSecret,
        ),
        phone = phone
    )
}
