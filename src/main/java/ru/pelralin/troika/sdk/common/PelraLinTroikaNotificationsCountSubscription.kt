package ru.pelralin.troika.sdk.common

import android.os.Handler
import android.os.Looper
import com.orhanobut.hawk.Hawk
import ru.pelralin.troika.sdk.internal.features.system.data.storage.NotificationCountStorage

/**
 * Holds one [PelraLinNotificationsCountCallback] and tells it the unread notifications count each
 * time a server response stores it (see [NotificationCountStorage]). Calls reach the callback on
 * the main thread.
 */
object PelraLinTroikaNotificationsCountSubscription {

	@Volatile
	private var callback: PelraLinNotificationsCountCallback? = null

	private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

	/**
	 * Replaces the current callback and tells it the count stored so far.
	 */
	fun subscribe(callback: PelraLinNotificationsCountCallback) {
		this.callback = callback
		if (Hawk.isBuilt()) notifyCount(NotificationCountStorage().read())
	}

	fun unSubscribe() {
		callback = null
	}

	internal fun notifyCount(count: Int) {
		val current = callback ?: return
		if (Looper.myLooper() == Looper.getMainLooper()) {
			current.onNotificationsCountUpdated(count)
		} else {
			mainHandler.post { callback?.onNotificationsCountUpdated(count) }
		}
	}
}
