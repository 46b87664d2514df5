// Stand-in for OK Tracer (ru.ok.tracer): a plain replacement written from the app's callers, not the library itself.
// It records crashes in memory and in the log only; it sends nothing anywhere.
package ru.ok.tracer

/** One feature's settings; the Application lists them through [HasTracerConfiguration]. */
interface TracerConfiguration {
    val featureName: String
    val enabled: Boolean
}

/** Implemented by the Application (or a provider it delegates to) to hand its features' settings to the tracer. */
interface HasTracerConfiguration {
    val tracerConfiguration: List<TracerConfiguration>
}

/** The tracer itself: on or off for all features. */
class CoreTracerConfiguration private constructor(override val enabled: Boolean) : TracerConfiguration {
    override val featureName: String get() = "core"

    class Builder {
        private var enabled = true
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun build() = CoreTracerConfiguration(enabled)
    }
}

/** Crash reports: uncaught exceptions, with the switches for non-fatal reports and for the log tail kept with them. */
class CrashReportConfiguration private constructor(
    override val enabled: Boolean,
    val sendNonFatals: Boolean,
    val includeLogs: Boolean
) : TracerConfiguration {
    override val featureName: String get() = "crash-report"

    class Builder {
        private var enabled = true
        private var sendNonFatals = true
        private var includeLogs = true
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setSendNonFatals(send: Boolean) = apply { this.sendNonFatals = send }
        fun setIncludeLogs(include: Boolean) = apply { this.includeLogs = include }
        fun build() = CrashReportConfiguration(enabled, sendNonFatals, includeLogs)
    }
}

/** A feature that has nothing to set but whether it is on (native crashes, disk usage). */
class SimpleFeatureConfiguration private constructor(
    override val featureName: String,
    override val enabled: Boolean
) : TracerConfiguration {
    class Builder(private val featureName: String) {
        private var enabled = true
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun build() = SimpleFeatureConfiguration(featureName, enabled)
    }

    companion object {
        const val NATIVE_CRASH_REPORT = "crash-report-native"
        const val DISK_USAGE = "disk-usage"
    }
}

/** Heap dumps: how many to keep and the byte limit they are taken under. */
class HeapDumpConfiguration private constructor(
    override val enabled: Boolean,
    val maxDumps: Long,
    val maxBytes: Long
) : TracerConfiguration {
    override val featureName: String get() = "heap-dumps"

    class Builder {
        private var enabled = true
        private var maxDumps = 1L
        private var maxBytes = Long.MAX_VALUE
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setMaxDumps(count: Long) = apply { this.maxDumps = count }
        fun setMaxBytes(bytes: Long) = apply { this.maxBytes = bytes }
        fun build() = HeapDumpConfiguration(enabled, maxDumps, maxBytes)
    }
}

/** The systrace profiler, with its defaults. */
class SystraceProfilerConfiguration private constructor(override val enabled: Boolean) : TracerConfiguration {
    override val featureName: String get() = "profiler-systrace"

    class Builder {
        private var enabled = true
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun build() = SystraceProfilerConfiguration(enabled)
    }
}
