/*
 * Reports whether a subsystem is shut down by checking timestamp keys in the tracer settings. It
 * checks a global key and then a per-subsystem key. The settings must be assigned to the static
 * field before the first call.
 */
package app.tracing;

import parcel.Subsystem;

import runtime.KotlinChecks;

import tracer.TracerSettings;

import logging.AppLogger;

public final class ShutdownChecker {
    /**
     * Volatile so that settings assigned on one thread are seen by callers on other threads.
     */
    public static volatile TracerSettings tracerSettings;

    public static boolean isSystemShutdown(Subsystem who) {
        KotlinChecks.checkNotNullParameter(who, "who");
        TracerSettings tracerSettings = ShutdownChecker.tracerSettings;
        // Calling before the settings are assigned throws rather than reporting any state.
        if (tracerSettings == null) {
            throw new IllegalStateException("Tracer settings are not initialized.");
        }
        // The global key is checked first and short-circuits. The subsystem key is built from
        // who.key, so a key of "net" reads "system.net.shutdown.until.ts".
        return AppLogger.hasFutureTimestamp(tracerSettings, "system.shutdown.until.ts") || AppLogger.hasFutureTimestamp(tracerSettings, "system." + who.key + ".shutdown.until.ts");
    }
}
