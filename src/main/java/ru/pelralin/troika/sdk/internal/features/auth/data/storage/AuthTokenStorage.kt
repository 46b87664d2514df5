package ru.pelralin.troika.sdk.internal.features.auth.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * The authorised phone, written when the SMS code is confirmed; it names the key pair in the key store.
 */
internal class AuthTokenStorage : PelraLinTroikaBaseStorage<String>() {

	override val key: String = "AUTH_TOKEN"

	override val default: Any = ""
}
