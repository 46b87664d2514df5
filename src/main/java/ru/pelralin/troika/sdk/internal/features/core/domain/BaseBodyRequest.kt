package ru.pelralin.troika.sdk.internal.features.core.domain

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

/**
 * A request body with the envelope values RemoteDataSource puts around it.
 *
 * @property bodyRequest the call's payload
 * @property phone the authorised phone (auth token) the request is made and signed for
 * @property cardSerial serial of the card, for card calls
 * @property regionId selected region
 */
internal class BaseBodyRequest<T : PelraLinTroikaBodyRequest>(
	val bodyRequest: T,
	val phone: String? = null,
	val cardSerial: String? = null,
	val regionId: Long? = null,
)
