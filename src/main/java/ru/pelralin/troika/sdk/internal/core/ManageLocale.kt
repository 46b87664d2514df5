package ru.pelralin.troika.sdk.internal.core

import android.content.res.Resources
import android.os.Build

import java.util.Locale

/**
 * Provides current user locales
 */
internal interface ManageLocale {

	/**
	 * Return current locale
	 */
	fun getCurrentLocale(): Locale

	/**
	 * Return locale language
	 */
	fun localeLanguage(): String

	/**
	 * Base implementation of [ManageLocale]
	 *
	 * @property resources map of resource application
	 */
	class Base(
		private val resources: Resources?
	): ManageLocale {

		/**
		 * With no resources the locale falls back to Locale.US.
		 */
		override fun getCurrentLocale(): Locale =
			if (resources != null) {
				// From API 24 the first entry of the locale list is used; earlier versions have
				// only the single locale field.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0]
				else resources.configuration.locale
			} else Locale.US

		override fun localeLanguage(): String = getCurrentLocale().language
	}
}
