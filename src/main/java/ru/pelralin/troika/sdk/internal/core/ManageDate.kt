package ru.pelralin.troika.sdk.internal.core

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Manager of date formatting
 */
internal interface ManageDate {

	/**
	 * Convert any date to string
	 */
	fun convertTime(date: Date?, format: String?, convertToUTC: Boolean = true): String

	/**
	 * Get current date in server format
	 */
	fun getCurrentTime(): String

	/**
	 * Base implementation of date manager
	 *
	 * @property manageLocale providing locales for formatting dates
	 */
	class Base(
		private val manageLocale: ManageLocale
	): ManageDate {

		override fun convertTime(date: Date?, format: String?, convertToUTC: Boolean): String =
			formatCurrentDate(
				date,
				format,
				convertToUTC,
				manageLocale.getCurrentLocale()
			)

		/**
		 * Always the server pattern in UTC, followed by the UTC offset suffix " +00:00".
		 */
		override fun getCurrentTime(): String =
			formatCurrentDate(
				Date(),
				FORMAT_SERVER,
				true,
				manageLocale.getCurrentLocale()
			)

		/**
		 * Method of date formatting
		 */
		@SuppressLint("SimpleDateFormat")
		private fun formatCurrentDate(
			date: Date?,
			datePattern: String?,
			useUTCTimeZone: Boolean,
			locale: Locale
		): String {
			// A null date gives an empty string, as does any formatting failure below.
			if (date == null) return ""
			return try {
				val formatter = SimpleDateFormat(datePattern, locale)
				// Without this the formatter uses the device's default time zone.
				if (useUTCTimeZone) formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
				val formattedDate: String = formatter.format(date)
				// The server pattern gets the offset appended, e.g. 10800000 ms gives " +03:00"
				// and -34200000 ms gives " -09:30".
				if (datePattern == FORMAT_SERVER) {
					val offset: Int = formatter.timeZone.getOffset(date.time)
					"$formattedDate ${if (offset >= 0) "+" else "-"}${
						String.format(
							"%02d:%02d",
							abs(offset / (60 * 60 * 1000)),
							abs(offset / (60 * 1000) % 60)
						)
					}"
				} else formattedDate
			} catch (e: Exception) {
				// A null or invalid pattern is logged and turned into an empty string, not thrown.
				e.printStackTrace()
				""
			}
		}
	}

	companion object {
		const val FORMAT_SERVER: String = "yyyy-MM-dd HH:mm:ss"
		const val FORMAT_MM_SS: String = "mm:ss"
		const val TIME_ZONE: String = "UTC"
	}
}
