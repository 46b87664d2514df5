/*
 * Startup component that installs the native bridge and ignores any error, so startup goes on
 * without the bridge if installing fails.
 */
package ru.ok.tracer.nativebridge

import android.content.Context
import collections.ListFactory
import common.InitResult
import ru.ok.tracer.crash.report.CrashReportInitializer
import startup.ComponentInitializer

internal class NativeBridgeInitializer : ComponentInitializer<InitResult> {
    override fun create(context: Context): InitResult {
        // failures while installing the native bridge are ignored
        try {
            NativeBridgeInstaller.install()
        } catch (e: Throwable) {
        }
        // The same InitResult is returned whether or not the install succeeded.
        return InitResult
    }

    /**
     * Names the crash-report initializer as the only dependency of this component.
     */
    override fun dependencies(): List<Class<out ComponentInitializer<*>>> =
        ListFactory.listOf(CrashReportInitializer::class.java)
}
