/*
 * Builds the tracer's feature list: six configurations for core tracing, crash reports, native
 * crash reports, disk usage, heap dumps and systrace profiling. The single enabled field switches
 * the first five on or off together. The profiler entry is built with its builder defaults and
 * never reads the flag.
 */
package app.config;

import java.util.List;

import kotlin.collections.ArraysKt;

import ru.ok.tracer.CoreTracerConfiguration;
import ru.ok.tracer.CrashReportConfiguration;
import ru.ok.tracer.HasTracerConfiguration;
import ru.ok.tracer.HeapDumpConfiguration;
import ru.ok.tracer.SimpleFeatureConfiguration;
import ru.ok.tracer.SystraceProfilerConfiguration;
import ru.ok.tracer.TracerConfiguration;

// Список конфигураций трейсера, каждая включается флагом enabled
public final class InterceptorProvider implements HasTracerConfiguration {
    public final boolean enabled = true;

    @Override
    public final List<TracerConfiguration> getTracerConfiguration() {
        // Slots are filled in the fixed order 0 to 5, and ArraysKt.asList returns a list backed by
        // this array, so the result always has exactly six entries.
        TracerConfiguration[] configurations = new TracerConfiguration[6];
        CoreTracerConfiguration.Builder coreBuilder = new CoreTracerConfiguration.Builder();
        boolean enabled = this.enabled;
        coreBuilder.setEnabled(enabled);
        configurations[0] = coreBuilder.build();
        CrashReportConfiguration.Builder crashBuilder = new CrashReportConfiguration.Builder();
        crashBuilder.setEnabled(enabled);
        // The same flag also turns on sending non-fatal errors and including logs in crash
        // reports.
        crashBuilder.setSendNonFatals(enabled);
        crashBuilder.setIncludeLogs(enabled);
        configurations[1] = crashBuilder.build();
        SimpleFeatureConfiguration.Builder builder = new SimpleFeatureConfiguration.Builder(SimpleFeatureConfiguration.NATIVE_CRASH_REPORT);
        builder.setEnabled(enabled);
        configurations[2] = builder.build();
        SimpleFeatureConfiguration.Builder secondBuilder = new SimpleFeatureConfiguration.Builder(SimpleFeatureConfiguration.DISK_USAGE);
        secondBuilder.setEnabled(enabled);
        configurations[3] = secondBuilder.build();
        HeapDumpConfiguration.Builder heapBuilder = new HeapDumpConfiguration.Builder();
        heapBuilder.setEnabled(enabled);
        // 3221225472 is 3 × 1024³, so heap dumps are capped at 3 GiB in size and at 100 in number.
        heapBuilder.setMaxBytes(3221225472L);
        heapBuilder.setMaxDumps(100L);
        configurations[4] = heapBuilder.build();
        // No setEnabled call is made here, so this entry keeps the builder's default whatever
        // enabled holds.
        configurations[5] = new SystraceProfilerConfiguration.Builder().build();
        return ArraysKt.asList(configurations);
    }
}
