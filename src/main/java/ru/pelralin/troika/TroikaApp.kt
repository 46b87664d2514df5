package ru.pelralin.troika

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.BuildInfo
import app.config.InterceptorProvider
import app.di.components.AppComponentImpl
import logging.AppLogger
import network.ContextHolder
import network.NetworkModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import ru.ok.tracer.HasTracerConfiguration
import ru.ok.tracer.Tracer
import ru.ok.tracer.TracerConfiguration
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import sdk.TroikaSdk
import timber.log.Timber

/**
 * The Application named in the manifest. At start it installs the crash reporter (OK Tracer, with
 * the settings of [InterceptorProvider] and the attributes of [BuildInfo]), plants the log tree
 * [AppLogger] writes to, starts the SDK (which builds Hawk), builds the app's DI component,
 * installs the default EventBus and starts WorkManager (no manifest merging here, so its
 * initializer provider is not there to do it).
 */
class TroikaApp : Application(), HasTracerConfiguration {

    private lateinit var component: AppComponentImpl

    /** The app's DI component: presenters, workers and services inject themselves through it. */
    fun appComponent(): AppComponentImpl = component

    override val tracerConfiguration: List<TracerConfiguration>
        get() = InterceptorProvider().tracerConfiguration

    override fun onCreate() {
        super.onCreate()
        instance = this
        Tracer.install(this)
        Tracer.client().setAttributes(BuildInfo().getAttributes())
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        AppLogger.log("TroikaApp.onCreate")
        TroikaSdk.INSTANCE.init(this, PelraLinTroikaSdkStartConfig(APP_TYPE, VERSION_NAME, VERSION_CODE))
        component = AppComponentImpl(ContextHolder(this), NetworkModule())
        try {
            EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus()
        } catch (alreadyInstalled: EventBusException) {
            // One default bus per process: a second Application in the same process keeps it.
        }
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
    }

    companion object {
        /** The running application; null before onCreate. */
        @JvmField
        var instance: TroikaApp? = null

        /** The app type the SDK starts its terminal serial with (the device id prefix of this flavor). */
        const val APP_TYPE: String = "bus_"

        /** Version name and code, as the User-Agent sends them. */
        const val VERSION_NAME: String = "2.2.14"
        const val VERSION_CODE: Int = 10020434
    }
}
