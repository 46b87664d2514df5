package ru.pelralin.troika.sdk.core.rest.requests

/**
 * Body of a server request. [msgType] names the server call (e.g. `app_get_region`); it travels in
 * the [ServerRequest] envelope, not in the body.
 */
interface PelraLinTroikaBodyRequest {
	val msgType: String
}
