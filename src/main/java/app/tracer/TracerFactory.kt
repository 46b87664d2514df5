/*
 * Builds one of two tracer objects, chosen by type, each time it is invoked, taking the context
 * from ContextHolder. The drops storage is a DropsStorage over a drops.json file in a cache folder
 * named for the current process. The client is a TracerClient given a composed user agent and the
 * maxEvents value from the shared tracer config. The companion holds one factory of each kind.
 */
package app.tracer

import android.net.Uri

import java.io.File

import network.TracerClient

import process.ProcessUtils

import shared.SharedCompanion

import storage.DropsStorage

// Type 0 creates the drops file storage, any other type the HTTP client
class TracerFactory(private val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val context = ContextHolder.context
                var processName = ProcessUtils.getProcessName(context)
                val packageName = context.packageName

                // The main process uses the folder "tracer". Another process such as
                // "com.app:sync" becomes "tracer-com.app-sync" after colons are replaced and the
                // name is URI-encoded, so each process keeps its own drops file.
                if (processName == packageName) {
                    processName = "tracer"
                } else {
                    processName = "tracer-" + Uri.encode(processName.replace(':', '-'))
                }

                return DropsStorage(File(context.cacheDir, processName).resolve("drops.json"))
            }

            else -> {
                val context = ContextHolder.context
                val logConfig = SharedCompanion.tracerConfig()
                val packageName = context.packageName
                val systemAgent = System.getProperty("http.agent")

                // The agent joins the SDK tag, the package name and the system http.agent, for
                // example "TracerSDK/1.0.4 App/com.app Dalvik/2.1.0 (...)". A fixed placeholder is
                // appended when the property is absent.
                val userAgent = buildString {
                    append("TracerSDK/1.0.4 App/").append(packageName).append(" ")
                    append(systemAgent ?: "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)")
                }

                return TracerClient(
                    context,
                    userAgent,
                    logConfig.maxEvents,
                )
            }
        }
    }

    companion object {
        val clientFactory: TracerFactory = TracerFactory(1)
        val dropsFactory: TracerFactory = TracerFactory(0)
    }
}
