package ru.pelralin.troika.sdk.internal.core

import android.content.res.Resources

/**
 * Manager of resource
 */
internal interface ManageResource {

	/**
	 * Get plain string resource
	 */
	fun getString(id: Int): String

	/**
	 * Get format string
	 */
	fun getString(id: Int, args: Any): String

	/**
	 * Base implementation of [ManageResource]
	 *
	 * @property resource resources of application
	 */
	class Base(private val resource: Resources): ManageResource {
		override fun getString(id: Int): String =
			resource.getString(id)

		/**
		 * args is passed as one vararg element, so the format string receives exactly one
		 * argument.
		 */
		override fun getString(id: Int, args: Any): String =
			resource.getString(id, args)
	}
}
