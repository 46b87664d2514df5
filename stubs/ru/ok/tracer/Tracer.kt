// Stand-in for OK Tracer (ru.ok.tracer): a plain replacement written from the app's callers, not the library itself.
// It keeps the app's attributes and the crashes it sees in memory (and writes the crashes to the log); it sends
// nothing anywhere.
package ru.ok.tracer

import android.content.Context
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections

object Tracer {
    private const val TAG = "Tracer"

    @Volatile
    private var configurations: List<TracerConfiguration>? = null
    private val client = TracerClient()

    /** True until [install] has run with the core feature on. */
    @JvmStatic
    val isDisabled: Boolean
        get() = configurations?.firstOrNull { it is CoreTracerConfiguration }?.enabled != true

    @JvmStatic
    fun client(): TracerClient = client

    /** The settings read at [install]; empty before. */
    @JvmStatic
    fun configurations(): List<TracerConfiguration> = configurations.orEmpty()

    /**
     * Reads the settings of the Application (a [HasTracerConfiguration]) and, when the core and crash-report
     * features are on, records uncaught exceptions before handing them to the handler that was there.
     */
    @JvmStatic
    @Synchronized
    fun install(context: Context) {
        if (configurations != null) return
        val app = context.applicationContext ?: context
        val configs = (app as? HasTracerConfiguration)?.tracerConfiguration.orEmpty()
        configurations = configs
        if (isDisabled) return
        if (configs.any { it is CrashReportConfiguration && it.enabled }) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                client.recordCrash(thread, error)
                previous?.uncaughtException(thread, error)
            }
        }
    }

    /** Records a caught exception, when the crash-report feature lets non-fatal reports through. */
    @JvmStatic
    fun report(error: Throwable) {
        if (isDisabled) return
        val crash = configurations().firstOrNull { it is CrashReportConfiguration } as CrashReportConfiguration?
        if (crash != null && crash.enabled && crash.sendNonFatals) client.recordCrash(Thread.currentThread(), error)
    }

    class TracerClient internal constructor() {
        private val attributes = LinkedHashMap<String, String>()
        private val crashes = Collections.synchronizedList(ArrayList<CrashRecord>())

        /** Adds (or replaces) attributes kept with every crash recorded after it. */
        @Synchronized
        fun setAttributes(values: Map<String, String>) {
            attributes.putAll(values)
        }

        @Synchronized
        fun attributes(): Map<String, String> = LinkedHashMap(attributes)

        fun crashes(): List<CrashRecord> = synchronized(crashes) { ArrayList(crashes) }

        internal fun recordCrash(thread: Thread, error: Throwable) {
            val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
            crashes.add(CrashRecord(System.currentTimeMillis(), thread.name, trace, attributes()))
            Log.e(TAG, "crash in ${thread.name} (kept here, not sent)", error)
        }
    }

    data class CrashRecord(val time: Long, val threadName: String, val stackTrace: String, val attributes: Map<String, String>)
}
