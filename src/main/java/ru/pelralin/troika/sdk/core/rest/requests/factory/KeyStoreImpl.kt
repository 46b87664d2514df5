package ru.pelralin.troika.sdk.core.rest.requests.factory

import android.util.Base64
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import store.Store

/**
 * Keeps one RSA key pair per phone in the SDK's [store] and signs requests with it.
 *
 * The pair is made when the SMS code is confirmed (its public half goes to the server with that
 * request); every signed request afterwards carries the SHA256withRSA signature of its JSON, as
 * [moshi] writes it, in base64.
 */
class KeyStoreImpl(
	private val store: Store,
	private val moshi: Moshi,
	private val startConfig: PelraLinTroikaSdkStartConfig,
) : KeyStore {

	/**
	 * Makes a new key pair for [phone], replacing any earlier one, and stores it.
	 */
	fun generateKeyPair(phone: String?): KeyPair {
		val owner = requireNotNull(phone?.takeIf { it.isNotEmpty() }) { "A key pair needs a phone" }
		val keyPair = KeyPairGenerator.getInstance(ALGORITHM_RSA)
			.apply { initialize(KEY_SIZE) }
			.generateKeyPair()
		store.putString(privateKeyName(owner), encode(keyPair.private.encoded))
		store.putString(publicKeyName(owner), encode(keyPair.public.encoded))
		return keyPair
	}

	/**
	 * Deletes the key pair of [phone], if any; signed calls for it can't be made afterwards.
	 */
	fun removeKeyPair(phone: String) {
		store.remove(privateKeyName(phone))
		store.remove(publicKeyName(phone))
	}

	override fun getSignature(request: ServerRequest<*>, type: Type, phone: String?): String {
		val privateKey = phone?.takeIf { it.isNotEmpty() }?.let(::readPrivateKey) ?: return ""
		val json = moshi.adapter<Any>(type).toJson(request)
		val signature = Signature.getInstance(ALGORITHM_SIGNATURE).run {
			initSign(privateKey)
			update(json.toByteArray(Charsets.UTF_8))
			sign()
		}
		return encode(signature)
	}

	override fun isKeyGenerated(token: String): Boolean =
		token.isNotEmpty() && store.contains(privateKeyName(token)) && store.contains(publicKeyName(token))

	private fun readPrivateKey(phone: String): PrivateKey? {
		val encoded = store.getString(privateKeyName(phone)) ?: return null
		return KeyFactory.getInstance(ALGORITHM_RSA)
			.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)))
	}

	private fun privateKeyName(phone: String) = "${startConfig.appType}_${phone}_private"

	private fun publicKeyName(phone: String) = "${startConfig.appType}_${phone}_public"

	private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

	private companion object {
		const val ALGORITHM_RSA: String = "RSA"
		const val ALGORITHM_SIGNATURE: String = "SHA256withRSA"
		const val KEY_SIZE: Int = 2048
	}
}
