/*
 * Turns incoming Firebase messages into local notifications and reports token refreshes.
 * onMessageReceived copies the data map into a wrapper that is only logged here, then checks a
 * stored flag, decodes an optional JSON payload and builds a notification whose tap opens
 * MainActivity with that payload as an extra. Title and body come from the data map, not from the
 * notification part of the message. onNewToken only broadcasts that the token changed.
 */
package push.recaptcha

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.Spanned
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import app.event.TokenRefreshEvent
import logging.AppLogger
import app.messaging.PushMessageListener
import app.messaging.RemoteMessageWrapper
import android.app.NotificationChannel
import androidx.collection.ArrayMap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import java.util.Random
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.PushDataPayload
import ru.pelralin.troika.services.messaging.TroikaMessagingService
import ru.pelralin.troika.ui.activity.MainActivity

abstract class BasePushService : FirebaseMessagingService(), PushMessageListener {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataMap = remoteMessage.data
        val message = RemoteMessageWrapper(
            ArrayMap<String, String>().apply { putAll(dataMap) },
            remoteMessage.notification?.body,
            remoteMessage.notification?.title,
            remoteMessage.collapseKey
        )
        // The cast exposes logTag, settingsManager and moshi, so this handler expects the running
        // service to be a TroikaMessagingService.
        with(this as TroikaMessagingService) {
            AppLogger.logDebug("$logTag.onMessageReceived | message:$message")
            settingsManager.ensureInitialized()
            // The default of true means notifications are shown unless the key was explicitly
            // stored as false.
            val isEnable = Hawk.get("is_show_notification_enable", true)
            if (isEnable) {
                val json = dataMap.get("payload").orEmpty()
                var payload: PushDataPayload? = null
                try {
                    // A missing or empty payload leaves payload null; the notification is still
                    // posted, just without payload data for the activity.
                    if (json.isNotEmpty()) {
                        payload = moshi.adapter(PushDataPayload::class.java)
                            .fromJson(json)
                    }
                } catch (e: Exception) {
                    // A malformed payload is logged and swallowed, so payload stays null and the
                    // notification still appears.
                    AppLogger.error("$logTag.getPushDataPayload", e)
                }
                val title = dataMap.get("title") ?: getString(R.string.app_name)
                val body = dataMap.get("body") ?: "Новое уведомление"
                val intent = Intent(this, MainActivity::class.java)
                    .putExtra("push_data", payload)
                    .putExtra("troika_push_notification", true)
                // The same random value serves as the notification ID and the PendingIntent
                // request code, so each notification normally gets its own PendingIntent instead
                // of replacing a previous one's extras.
                val notificationID = Random().nextInt()
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Android 12 and later require an explicit mutability flag on PendingIntents.
                val flags = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                val pendingIntent =
                    PendingIntent.getActivity(this, notificationID, intent, flags)
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // The body is treated as HTML, so tags in it are rendered as formatting.
                val text: Spanned = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT)

                val style = NotificationCompat.BigTextStyle()
                style.bigText(text)
                style.setBigContentTitle(title)
                val builder = NotificationCompat.Builder(this, "ru.pelralin.troika_channel_01")
                    .setSmallIcon(R.drawable.ic_notification_default)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_notification_default
                        )
                    )
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(style)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setSound(uri)
                    .setContentIntent(pendingIntent)
                // From Android 8 onward a notification is only shown on an existing channel, so
                // the channel is created before notify; creating it again with the same ID does
                // not add a second one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val name = getString(R.string.app_name)
                    val description = getString(R.string.app_name)
                    val channel = NotificationChannel("ru.pelralin.troika_channel_01", name, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = description
                    notificationManager.createNotificationChannel(channel)
                }
                notificationManager.notify(notificationID, builder.build())
            }
        }
    }

    /**
     * следит за обновлением токена
     * @param token - токен
     */

    override fun onNewToken(token: String) {
        AppLogger.logDebug("TroikaMessagingService.onNewToken")
        // A sticky post lets subscribers that register later still receive the event; the token
        // itself is not included.
        EventBus.getDefault().postSticky(TokenRefreshEvent())
    }
}
