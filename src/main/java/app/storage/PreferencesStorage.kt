package app.storage

import android.content.Context

import com.orhanobut.hawk.Hawk

/**
 * The store behind [PreferencesManager]: the app's settings live in Hawk, which this builds on
 * the application context unless the SDK has built it already. Once one is injected into
 * [PreferencesManager.preferencesManager], its Hawk reads and writes may run.
 */
class PreferencesStorage(context: Context) {
	init {
		if (!Hawk.isBuilt()) Hawk.init(context.applicationContext).build()
	}
}
