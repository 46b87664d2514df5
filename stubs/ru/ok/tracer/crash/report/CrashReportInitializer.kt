// Stand-in for OK Tracer (ru.ok.tracer): a plain replacement written from the app's callers, not the library itself.
// The androidx.startup entry that turns the tracer on from the Application's settings; it sends nothing anywhere.
package ru.ok.tracer.crash.report

import android.content.Context
import androidx.startup.Initializer
import ru.ok.tracer.Tracer

class CrashReportInitializer : Initializer<Tracer> {
    override fun create(context: Context): Tracer {
        Tracer.install(context)
        return Tracer
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
