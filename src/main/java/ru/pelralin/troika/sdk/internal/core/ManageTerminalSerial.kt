package ru.pelralin.troika.sdk.internal.core

import android.content.Context
import android.provider.Settings

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig

/**
 * Manager of terminal serial
 */
internal interface ManageTerminalSerial {

	/**
	 * Get terminal serial
	 */
	fun termSerial(): String

	/**
	 * Base implementation of manager
	 *
	 * @property context application context
	 * @property configuration application type defined with [PelraLinTroikaSdkStartConfig.appType]
	 */
	class Base(
		private val context: Context,
		private val configuration: PelraLinTroikaSdkStartConfig
	): ManageTerminalSerial {
		override fun termSerial(): String {
			// The serial is the app type followed by the ANDROID_ID, cut to 19 characters.
			val builder: StringBuilder = StringBuilder(configuration.appType)
			val id: String? =
				Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
			// A null id is appended as the text "null".
			builder.append(id)

			// E.g. a 4-character app type leaves room for only 15 id characters.
			if (builder.length > TERM_SERIAL_MAX_LENGTH) {
				return builder.substring(0, TERM_SERIAL_MAX_LENGTH)
			}

			return builder.toString()
		}
	}

	private companion object {
		/**
		 * Max values of term serial
		 */
		const val TERM_SERIAL_MAX_LENGTH: Int = 19
	}
}
