/*
 * Acts as one object behind many provider, clock, callback and listener interfaces, with its
 * behavior picked by the integer mode fixed at construction. Most overrides are trivial: the clock
 * methods return System.currentTimeMillis, and reset and onCallback do nothing. onResult and get
 * branch on mode. fetchInstallationId suspends on two Firebase installation tasks and returns
 * whatever it managed to get. The companion holds a mutable shared instance and a session
 * generator looked up from the default FirebaseApp.
 */
package app.firebase

import android.os.Bundle
import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.api.o_2
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.w_2
import com.google.firebase.installations.f

import callback.CompletionCallback
import clock.TimeSource
import config.ConfigProvider
import events.EventListener
import platform.PlatformClock
import provider.InstanceFactory
import runtime.RuntimeProvider
import scheduling.EventClock
import scheduling.Initializable
import scheduling.TaskFactory
import store.StoreProvider
import streams.StreamProvider
import support.Outlines
import timing.ClockSource
import tracking.Tracker

import parcel.ResultHandler
import parcel.ValueSupplier

import sessions.InstallationId
import sessions.SessionGenerator

import kotlinx.coroutines.tasks.await

class FirebaseHelper
        (
        var mode: Int = 4
    ) : InstanceFactory,
    TimeSource, ResultHandler, p_2, ValueSupplier, CompletionCallback,
    ClockSource, EventClock, Initializable, TaskFactory, EventListener,
    StoreProvider,
    StreamProvider,
    Tracker,
    w_2, ConfigProvider,
    PlatformClock,
    RuntimeProvider
{

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun onResult(
        result: o_2
    ) {
        // Only mode 3 reacts to a result; every other mode ignores it.
        when (mode) {
            3 -> Outlines.fail(result)
        }
    }

    override fun createException(status: Status): ApiException {
        // A non-null c on the status produces the resolvable subtype; otherwise a plain
        // ApiException is built from the same status.
        return if (status.c != null) ResolvableApiException(status) else ApiException(status)
    }

    override fun onCallback() = Unit

    override fun nowMillis(): Long = System.currentTimeMillis()

    override fun reset() = Unit

    override fun logEvent(bundle: Bundle?) {
        // The bundle is ignored. A debug message is written only when the tag allows level 3,
        // which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d(
            "FirebaseCrashlytics",
            "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
            null
        )
    }

    override fun get(): Any {
        // Mode 0 yields SwitchingClock(1) and every other mode yields SwitchingClock(0). Each call
        // builds a new instance.
        return when (mode) {
            0 -> SwitchingClock(1)
            else -> SwitchingClock(0)
        }
    }

    // The two awaits are wrapped separately, so a failed token request still lets the id be
    // fetched, and the reverse. A failed step is only logged and leaves its field empty.
    suspend fun fetchInstallationId(firebaseInstallations: f): InstallationId {
        var token = ""
        var id = ""

        try {

            token = firebaseInstallations.a().await().a

        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {

            id = firebaseInstallations.id.await()

        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationId(id, token)
    }

    // Modes 24..29 are kept as given, every other value falls back to 23.
    constructor(mode: Int, unused: Int) : this(
        when (mode) {
            24, 25, 26, 27, 28, 29 -> mode
            else -> 23
        }
    )

    // The argument is ignored and the mode is always 16.
    constructor(unused: Any?) : this(16)

    companion object {

        // Nothing in this class assigns it, so readers must handle null.
        @JvmField
        var instance: FirebaseHelper? = null

        // Each read looks the component up again on the default FirebaseApp. getInstance throws
        // IllegalStateException if that app has not been initialized.
        @JvmStatic
        val sessionGenerator: SessionGenerator
            get() = FirebaseApp
                .getInstance()[SessionGenerator::class.java]
    }

}
