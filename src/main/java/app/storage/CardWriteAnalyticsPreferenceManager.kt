package app.storage

import com.orhanobut.hawk.Hawk
import logging.AppLogger

/**
 * The card operations' log with its settings (the object the DI gives the main, orders and
 * payment presenters): the lines of a card read or write go to the app logger, and the write
 * events of the read in progress live in Hawk "card_write_events", emptied when a read starts.
 */
class CardWriteAnalyticsPreferenceManager(@JvmField val settingsManager: PreferencesManager) {

    /** A step of a card operation. */
    fun log(message: String) {
        AppLogger.logMessage(message)
    }

    /** A failed step of a card operation. */
    fun logError(message: String, throwable: Throwable?) {
        AppLogger.logError(message, throwable)
    }

    /** A card read starts: no write events yet. */
    fun resetWriteEvents() {
        settingsManager.ensureInitialized()
        Hawk.put(WRITE_EVENTS, emptyList<Any>())
    }

    companion object {
        const val WRITE_EVENTS = "card_write_events"
    }
}
