package ru.pelralin.troika.sdk.internal.common

import com.orhanobut.hawk.Hawk

/**
 * Base implementation of LocalStorage with [Hawk]
 */
internal abstract class PelraLinTroikaBaseStorage<T> {

	/**
	 * Main key part to store data
	 */
	protected abstract val key: String

	/**
	 * Common key, that uses for data base storage
	 */
	private val formattedKey: String by lazy { getKeyFormattedKey(key) }

	/**
	 * Default value returned when nothing is stored and written on clear
	 */
	protected abstract val default: Any?

	/**
	 * Writing data to storage
	 */
	open fun write(data: T) {
		// Keys get the shared prefix, so a key "X" is stored under "INVOICE_BOX_TROIKA_SDK_X".
		Hawk.put(formattedKey, data)
	}

	/**
	 * Reading data from storage
	 */
	fun read(): T = Hawk.get(formattedKey, default) as T

	/**
	 * Clear storage state
	 */
	fun clear() {
		// Clearing writes the default instead of deleting, so a later read() returns that default.
		Hawk.put(formattedKey, default)
	}

	private companion object {
		/**
		 * Start prefix of key
		 */
		const val START_PREFIX: String = "INVOICE_BOX_TROIKA_SDK"

		/**
		 * Prepare key
		 */
		fun getKeyFormattedKey(key: String): String = "${START_PREFIX}_$key"
	}
}
