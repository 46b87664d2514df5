package ru.pelralin.troika.sdk.core.rest.responses

/**
 * The server answered with a result code other than [ResponseCode.SUCCESS].
 *
 * @property code the server's result code
 * @property message the server's result message
 */
class PelraLinTroikaServerError(
	val code: ResponseCode,
	override val message: String?,
) : Throwable(message)
