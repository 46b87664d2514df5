/*
 * Holds tracer settings built from LogAttributes. The enabled flag defaults to false when unset,
 * and the attributes are copied into a new map. The API URL, request timeout and event limit are
 * fixed values. getConfig returns LogLevels.CORE whatever the attributes are.
 */
package app.tracer

import com.google.firebase.crashlytics.internal.common.m_2

import parcel.TracerConfigModel

import shared.SharedCompanion

class TracerConfig(logAttributes: LogAttributes) : TracerConfigProvider {

    companion object {
        @JvmField
        val shared: SharedCompanion = SharedCompanion(22, 0)
    }

    private val apiUrlHolder: m_2 = m_2("https://sdk-api.apptracer.ru")

    val apiUrl: String get() = apiUrlHolder.a as String

    val overrideAppTokenHolder: m_2 = m_2(null)

    /**
     * A null enabled value from the log attributes is treated as disabled.
     */
    val enabled: Boolean = logAttributes.enabled ?: false

    val requestTimeout: Int = 30

    val maxEvents: Int = -1

    val attributes: Map<String, String> = logAttributes.attributes.toMap()

    override fun getConfig(): TracerConfigModel = LogLevels.CORE
}
