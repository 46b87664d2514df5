package ru.pelralin.troika.services.messaging

import app.storage.PreferencesManager
import com.squareup.moshi.Moshi
import push.recaptcha.BasePushService
import ru.pelralin.troika.TroikaApp
import javax.inject.Inject

/**
 * The app's push service (FCM): BasePushService shows each message as a notification on the app's
 * channel, unless the user turned notifications off, and follows token changes.
 */
class TroikaMessagingService : BasePushService() {

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var moshi: Moshi

    val logTag: String = "TroikaMessagingService"

    override fun onCreate() {
        super.onCreate()
        TroikaApp.instance?.appComponent()?.injectMessagingService(this)
    }
}
