package ru.pelralin.troika.sdk.core.rest.requests.factory

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

/**
 * Builds the envelope with the device time and the terminal serial taken from [core].
 */
class RequestFactoryImpl internal constructor(
	private val core: PelraLinTroikaSDKCoreModule,
) : RequestFactory {

	override fun <T : PelraLinTroikaBodyRequest> createRequest(
		body: T,
		sessionId: String?,
		cardSerial: String?,
		phone: String?,
		regionId: Long?,
	): ServerRequest<T> = ServerRequest(
		msgType = body.msgType,
		phone = phone,
		sessionId = sessionId,
		cardSerial = cardSerial,
		regionId = regionId,
		time = core.provideManageDate().getCurrentTime(),
		termSerial = core.provideManageTerminalSerial().termSerial(),
		body = body,
	)
}
