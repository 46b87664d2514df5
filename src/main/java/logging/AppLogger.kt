package logging

import timber.log.Timber

/**
 * The app's one logger. Every call goes to Timber, so a message is written only where the app has
 * planted a tree (a debug build); without one the calls cost nothing. A message is passed as it
 * is, never as a format string.
 */
object AppLogger {

	/**
	 * A step of a flow, e.g. "ActivityViewPresenter.observeCardTag".
	 */
	@JvmStatic
	fun log(message: String) {
		Timber.d("%s", message)
	}

	/**
	 * A detail for debugging, e.g. the blocks read from a card sector.
	 */
	@JvmStatic
	fun logDebug(message: String) {
		Timber.d("%s", message)
	}

	/**
	 * A step worth keeping in the log of a release build's planted tree, e.g. an attempt of a
	 * card operation.
	 */
	@JvmStatic
	fun logMessage(message: String) {
		Timber.i("%s", message)
	}

	/**
	 * A warning: the step did not go as expected but the flow goes on.
	 */
	@JvmStatic
	fun w(message: String) {
		Timber.w("%s", message)
	}

	/**
	 * A failure, with what threw it; [message] names where it happened.
	 */
	@JvmStatic
	fun logError(message: String, throwable: Throwable?) {
		Timber.e(throwable, "%s", message)
	}

	/**
	 * Same as [logError].
	 */
	@JvmStatic
	fun error(message: String, throwable: Throwable?) {
		logError(message, throwable)
	}

	/**
	 * Same as [logError].
	 */
	@JvmStatic
	fun e(message: String, throwable: Throwable?) {
		logError(message, throwable)
	}
}

/**
 * [AppLogger.logDebug] for Kotlin callers.
 */
fun logDebug(message: String) = AppLogger.logDebug(message)

/**
 * [AppLogger.logMessage] for Kotlin callers.
 */
fun logMessage(message: String) = AppLogger.logMessage(message)

/**
 * [AppLogger.logError] for Kotlin callers.
 */
fun logError(message: String, throwable: Throwable?) = AppLogger.logError(message, throwable)
