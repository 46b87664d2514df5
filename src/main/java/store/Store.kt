package store

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's private key/value storage (its own SharedPreferences file). KeyStoreImpl keeps the
 * per-phone key pairs here.
 */
class Store(context: Context) {

	private val preferences: SharedPreferences =
		context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

	fun getString(key: String): String? = preferences.getString(key, null)

	fun putString(key: String, value: String) {
		preferences.edit().putString(key, value).apply()
	}

	fun contains(key: String): Boolean = preferences.contains(key)

	fun remove(key: String) {
		preferences.edit().remove(key).apply()
	}

	private companion object {
		const val FILE_NAME: String = "pelralin_troika_sdk_store"
	}
}
